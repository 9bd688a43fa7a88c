/*
 * Reads the configuration and styled attributes for Material components, resolving colours through
 * the context when it can.
 */
package materialres;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.TintTypedArray;

public final class ResourceLookup {
    public static boolean isLargeFontScale(Context context) {
        // The bound is inclusive: a font scale of 1.3 counts as large, 1.25 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * A colour resource is loaded through the context so its theme attributes resolve; a plain
     * colour comes from the attributes.
     */
    public static ColorStateList getColorStateList(Context context, TintTypedArray attributes, int index) {
        // 0 is the fallback, so a literal colour with no resource reference takes the attributes
        // path below.
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            return context.getColorStateList(resourceId);
        }
        return attributes.getColorStateList(index);
    }
}
