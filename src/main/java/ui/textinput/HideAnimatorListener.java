/*
 * Hides the end icon through the layout only when the animator ends, so the icon stays shown for
 * every frame. A cancelled animator also reaches onAnimationEnd and hides it.
 */
package ui.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;

    public HideAnimatorListener(ClearTextEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The icon is hidden once it has faded out.
        delegate.textInputLayout.setEndIconVisible(false);
    }
}
