/*
 * Registered for focus changes; hasFocus is ignored, and the delegate's shouldShowClearIcon alone
 * decides whether animateClearIcon shows or hides the icon.
 */
package ui.textinput;

import android.view.View;

public final class ClearTextFocusListener implements View.OnFocusChangeListener {
    public final ClearTextEndIconDelegate delegate;

    public ClearTextFocusListener(ClearTextEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus moving between the field and the icon shows or hides the icon by the same rule.
        delegate.animateClearIcon(delegate.shouldShowClearIcon());
    }
}
