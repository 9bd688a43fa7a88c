/*
 * Copies each frame's animated value onto the alpha of the delegate's end icon; the animator must
 * yield Float values or the cast throws.
 */
package ui.textinput;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate delegate;

    public AlphaUpdateListener(ClearTextEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        delegate.endIconView.setAlpha((Float) animation.getAnimatedValue());
    }
}
