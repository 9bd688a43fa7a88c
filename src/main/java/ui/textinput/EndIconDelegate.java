/*
 * Captures the text input layout and the end icon view from endLayout once, at construction, as
 * final fields shared by all subclasses. The hooks default to 0, null or false: no icon or
 * description resource, no listener, and an icon that is neither selectable nor reported
 * unchecked. refreshIconState is final and combines the two boolean hooks.
 */
package ui.textinput;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the end icon modes of a text field. The hooks do nothing until a mode overrides them.
 */
public abstract class EndIconDelegate {
    public final com.google.android.material.textfield.a_2 endLayout;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(com.google.android.material.textfield.a_2 endLayout) {
        this.endLayout = endLayout;
        textInputLayout = endLayout.textInputLayout;
        // endLayout.m is read only here, so replacing it on endLayout later leaves endIconView
        // pointing at the old view.
        endIconView = endLayout.m;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void updateIconVisibility() {
    }

    public void onFocusStateChanged(boolean hasFocus) {
    }

    public void onEndIconRefresh() {
    }

    public boolean isIconSelectable() {
        return false;
    }

    public boolean isIconNotChecked() {
        return false;
    }

    /**
     * A selectable icon is checked unless the mode reports it not checked; the drawable then
     * follows the new state.
     */
    public final void refreshIconState() {
        if (isIconSelectable()) {
            // For example, a selectable icon with isIconNotChecked false becomes checked; with
            // both defaults false, only the drawable refresh runs.
            endIconView.setChecked(!isIconNotChecked());
        }
        endIconView.refreshDrawableState();
    }
}
