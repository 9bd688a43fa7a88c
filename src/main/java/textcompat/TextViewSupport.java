/*
 * Applies a text appearance through the single-argument method from API 23 on, and through the
 * context-taking overload on older releases.
 */
package textcompat;

import android.os.Build;
import android.widget.TextView;

public final class TextViewSupport {
    public static void setTextAppearance(TextView textView, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(resId);
        } else {
            textView.setTextAppearance(textView.getContext(), resId);
        }
    }
}
