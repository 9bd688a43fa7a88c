/*
 * On a tap, flips the delegate's edit text between masked and plain. A
 * PasswordTransformationMethod is removed, and anything else, including none, is replaced by one.
 * The toggle icon is refreshed last, and a delegate without an edit text ignores the tap.
 */
package ui.textinput;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleClickListener implements View.OnClickListener {
    public final PasswordToggleEndIconDelegate delegate;

    public PasswordToggleClickListener(PasswordToggleEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        EditText editText = delegate.editText;
        if (editText == null) {
            return;
        }
        // Changing the transformation moves the cursor, so the selection is put back afterwards.
        int selection = editText.getSelectionEnd();
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // getSelectionEnd is -1 when there is no selection, and then nothing is restored.
        if (selection >= 0) {
            editText.setSelection(selection);
        }
        delegate.refreshIconState();
    }
}
