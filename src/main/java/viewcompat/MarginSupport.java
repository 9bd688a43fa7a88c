/*
 * Writes the relative end margin, so right-to-left layouts place it on the left.
 */
package viewcompat;

import android.view.ViewGroup;

public final class MarginSupport {
    /** Sets the end margin, the side that faces the following view. */
    public static void applyMargin(ViewGroup.MarginLayoutParams params, int margin) {
        params.setMarginEnd(margin);
    }
}
