/*
 * Drives the clear-text end icon of a text field: the icon appears only while the attached
 * EditText or the icon has focus and the text is not empty, and it fades and scales in or fades
 * out when that changes. setUp builds the show and hide animators, and animateClearIcon, which
 * needs them, picks one of them. Clicks, including those routed through onEndIconClicked, go to a
 * ClearTextOnClickListener that empties the text, and one focus listener serves both the icon and
 * the edit text.
 */
package ui.textinput;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import animation.Interpolators;
import atif.amir.pakistanidramaringtone.R;
import motion.MotionResolver;
import runnables.SwitchRunnable;

public final class ClearTextEndIconDelegate extends EndIconDelegate implements ClearTextHelper {
    public final ClearTextOnClickListener clearClickListener = new ClearTextOnClickListener(this);
    public final ClearTextFocusListener focusChangeListener = new ClearTextFocusListener(this);
    /**
     * Used for the alpha fades; 100 is passed as the fallback duration.
     */
    public final int shortDuration;
    /**
     * Used for the scale-in; it reads the same motion attribute as shortDuration but passes 150 as
     * its fallback.
     */
    public final int longDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    /**
     * Both animators stay null until setUp runs, so animateClearIcon must not be called before it.
     */
    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;
    /**
     * Set by onEditTextAttached; while null, shouldShowClearIcon is false and clicks do nothing.
     */
    public EditText editText;

    public ClearTextEndIconDelegate(com.google.android.material.textfield.a_2 endLayout) {
        super(endLayout);
        shortDuration = MotionResolver.resolveDuration(endLayout.getContext(), R.attr.motionDurationShort3, 100);
        longDuration = MotionResolver.resolveDuration(endLayout.getContext(), R.attr.motionDurationShort3, 150);
        linearInterpolator = MotionResolver.resolveInterpolator(endLayout.getContext(),
                R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        emphasizedInterpolator = MotionResolver.resolveInterpolator(endLayout.getContext(),
                R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    /**
     * Returns early while endLayout.v is non-null; otherwise animates toward the state
     * shouldShowClearIcon computes from focus and text length.
     */
    @Override
    public void updateIconVisibility() {
        if (endLayout.v != null) {
            return;
        }
        animateClearIcon(shouldShowClearIcon());
    }

    /**
     * The opposite gate from updateIconVisibility: this acts only while endLayout.v is non-null,
     * and it animates straight to the focus value.
     */
    @Override
    public void onFocusStateChanged(boolean hasFocus) {
        if (endLayout.v == null) {
            return;
        }
        animateClearIcon(hasFocus);
    }

    @Override
    public void setUp() {
        // The show animation scales from 0.8 to 1 with emphasized easing while the alpha runs 0 to
        // 1 linearly; the hide animation only fades alpha from 1 to 0.
        ValueAnimator scaleValueAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleValueAnimator.setInterpolator(emphasizedInterpolator);
        scaleValueAnimator.setDuration(longDuration);
        scaleValueAnimator.addUpdateListener(new ScaleUpdateListener(this));

        ValueAnimator alphaValueAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaValueAnimator.setInterpolator(linearInterpolator);
        alphaValueAnimator.setDuration(shortDuration);
        alphaValueAnimator.addUpdateListener(new AlphaUpdateListener(this));

        showAnimator = new AnimatorSet();
        showAnimator.playTogether(scaleValueAnimator, alphaValueAnimator);
        showAnimator.addListener(new ShowAnimatorListener(this));

        hideAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideAnimator.setInterpolator(linearInterpolator);
        hideAnimator.setDuration(shortDuration);
        hideAnimator.addUpdateListener(new AlphaUpdateListener(this));
        hideAnimator.addListener(new HideAnimatorListener(this));
    }

    @Override
    public int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public int getIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    /**
     * Returns the same listener as getOnEditFocusChangeListener, so focus changes on either view
     * reach one handler.
     */
    @Override
    public View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public View.OnClickListener getOnIconClickListener() {
        return clearClickListener;
    }

    @Override
    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public void onEditTextAttached(EditText text) {
        editText = text;
        // Sets visibility directly without animating, so a freshly attached field with no focus or
        // no text starts with the icon hidden.
        textInputLayout.setEndIconVisible(shouldShowClearIcon());
    }

    @Override
    public void tearDown() {
        if (editText != null) {
            // Posting defers the SwitchRunnable until the edit text's message queue runs it, after
            // the current call has returned.
            editText.post(new SwitchRunnable(2, this));
        }
    }

    @Override
    public void onEndIconClicked() {
        // Reuses the click listener, so the clearing logic has one code path.
        clearClickListener.onClick(endIconView);
    }

    /**
     * Does nothing when asked to show while the show animation is already running; a hide request
     * always cancels any show and restarts the fade-out.
     */
    public final void animateClearIcon(boolean show) {
        // When endLayout.c() already equals the target, the animator is started and then ended at
        // once so listeners still fire and the final values apply without a visible transition.
        boolean skipAnimation = endLayout.c() == show;
        if (show && !showAnimator.isRunning()) {
            hideAnimator.cancel();
            showAnimator.start();
            if (skipAnimation) {
                showAnimator.end();
            }
        } else if (!show) {
            showAnimator.cancel();
            hideAnimator.start();
            if (skipAnimation) {
                hideAnimator.end();
            }
        }
    }

    /**
     * Example: the field has focus and holds "a", giving true; the text is cleared, giving false,
     * since length 0 fails the last test.
     */
    public final boolean shouldShowClearIcon() {
        return editText != null
                && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0;
    }
}
