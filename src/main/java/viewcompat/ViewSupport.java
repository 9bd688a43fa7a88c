/*
 * Static wrappers that forward to View methods, grouped by nested class: horizontal offset, layout
 * direction, relative padding and accessibility live region.
 */
package viewcompat;

import android.view.View;

public final class ViewSupport {
    public static void offsetHorizontally(View view, int offset) {
        // Shifts both edges by offset pixels without a layout pass; 10 moves the view right, -10
        // left.
        view.offsetLeftAndRight(offset);
    }

    public static final class DirectionApi {
        /** 0 is left-to-right, 1 right-to-left. */
        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }

        public static int getPaddingStart(View view) {
            return view.getPaddingStart();
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            // Start and end are relative: start is the left side in left-to-right layouts and the
            // right side otherwise.
            view.setPaddingRelative(start, top, end, bottom);
        }
    }

    public static final class AccessibilityApi {
        public static void setLiveRegion(View view, int mode) {
            view.setAccessibilityLiveRegion(mode);
        }
    }
}
