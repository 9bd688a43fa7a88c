/*
 * Shows the end icon at the start of the animation rather than at the end, so it is visible for
 * every frame of the show animation; HideAnimatorListener, its counterpart, hides only at the end.
 */
package ui.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;

    public ShowAnimatorListener(ClearTextEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The icon becomes visible as the show animation starts.
        delegate.textInputLayout.setEndIconVisible(true);
    }
}
