package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the AndroidX compat text view: a plain platform text view.
 */
public class w0_2 extends TextView {
    public w0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
