/*
 * Handles a click on the clear-text icon by emptying the delegate's EditText in place and then
 * asking the delegate to refresh its icon state.
 */
package ui.textinput;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextOnClickListener implements View.OnClickListener {
    public final ClearTextEndIconDelegate delegate;

    public ClearTextOnClickListener(ClearTextEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        EditText editText = delegate.editText;
        // With no attached EditText the click is ignored and no refresh happens.
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                // Clearing the Editable keeps the same text object instead of replacing it.
                text.clear();
            }
            delegate.refreshIconState();
        }
    }
}
