/*
 * Runs before a child view is drawn and, when behavior.s(child) returns true, shifts the child
 * horizontally by its full width and makes it fully transparent. The side it moves to depends on
 * behavior.d and the child's layout direction.
 */
package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import viewactions.PreDrawAction;
import viewcompat.ViewSupport;

public final class SwipeDismissPreDrawListener implements PreDrawAction {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissPreDrawListener(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean onPreDraw(View child) {
        if (behavior.s(child)) {
            boolean isRtl = (ViewSupport.DirectionApi.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL);
            int direction = behavior.d;
            // Example: d is 1 in a left-to-right layout, giving 1; d is 1 in a right-to-left
            // layout, giving 0; d is 0 in right-to-left, giving 1.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                direction = 1;
            } else {
                direction = 0;
            }
            int width = child.getWidth();
            // A result of 1 moves the child left by its width, 0 moves it right.
            if (direction != 0) {
                // With a width of 200 and a result of 1, the offset is -200.
                width = -width;
            }
            ViewSupport.offsetHorizontally(child, width);
            // Alpha 0 hides the shifted child completely.
            child.setAlpha(0.0f);
            return true;
        }
        // Returned unchanged, without moving or fading the child, when behavior.s(child) is false.
        return false;
    }
}
