/*
 * Runs the password-visibility end icon: the icon is checkable, and it shows as checked while the
 * attached EditText uses a PasswordTransformationMethod. Attaching a field or refreshing re-reads
 * that state, setUp masks fields with a matching password input type, and tearDown masks the field
 * again. Clicks go to a PasswordToggleClickListener built with this delegate.
 */
package ui.textinput;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import atif.amir.pakistanidramaringtone.R;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public final PasswordToggleClickListener toggleClickListener = new PasswordToggleClickListener(this);
    public EditText editText;
    /**
     * The default eye drawable, replaced only when the constructor gets a non-zero resource id.
     */
    public int endIconDrawable = R.drawable.design_password_eye;

    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.a_2 endLayout, int endIconDrawableResId) {
        super(endLayout);
        // 0 is not a valid resource id, so passing 0 keeps the default icon.
        if (endIconDrawableResId != 0) {
            endIconDrawable = endIconDrawableResId;
        }
    }

    @Override
    public void onEndIconRefresh() {
        refreshIconState();
    }

    @Override
    public void setUp() {
        // Equality is exact, so a password variation that also carries class bits, such as
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD, does not match.
        boolean hasPasswordVisibility = (editText != null) && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        if (hasPasswordVisibility) {
            // Masking is applied only for those four exact input types; other fields keep their
            // current transformation.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public int getIconDrawableRes() {
        return endIconDrawable;
    }

    @Override
    public View.OnClickListener getOnIconClickListener() {
        return toggleClickListener;
    }

    @Override
    public boolean isIconSelectable() {
        // Returning true lets the icon take a checked state rather than acting as a plain button.
        return true;
    }

    @Override
    public boolean isIconNotChecked() {
        // True when there is no field or its text is visible; e.g. a field masked by
        // PasswordTransformationMethod gives false, meaning checked.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public void onEditTextAttached(EditText text) {
        editText = text;
        // Refreshes right away so the icon's checked state matches the new field's masking.
        refreshIconState();
    }

    @Override
    public void tearDown() {
        if (editText != null) {
            // Leaves the field masked when this delegate is removed, so text never stays visible
            // after the toggle is gone.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
