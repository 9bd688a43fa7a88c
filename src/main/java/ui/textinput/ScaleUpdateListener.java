/*
 * Writes each Float frame value to both scale axes of the end icon, keeping it uniform; a value of
 * 0.8 sets scaleX and scaleY to 0.8.
 */
package ui.textinput;

import android.animation.ValueAnimator;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate delegate;

    public ScaleUpdateListener(ClearTextEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        delegate.endIconView.setScaleX(scale);
        delegate.endIconView.setScaleY(scale);
    }
}
