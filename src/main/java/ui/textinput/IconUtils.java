/*
 * Stateless helpers for a text field's icon button. They remove its background, derive its
 * clickable flags from the listeners present, decode its scaleType and apply its tint.
 */
package ui.textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class IconUtils {
    /**
     * Scale types by the value of the icon's scaleType attribute; any other value is CENTER.
     */
    public static final ImageView.ScaleType[] SCALE_TYPES = {
            ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE};

    /**
     * A field's icon draws no button background behind it.
     */
    public static void initIconButton(CheckableImageButton iconButton) {
        iconButton.setBackground(null);
    }

    /**
     * Clickable only with a click listener, long-clickable only with a long-click listener, and
     * focusable with either.
     */
    public static void updateClickable(CheckableImageButton iconButton, View.OnLongClickListener longClickListener) {
        // Reads the listener already on the button, so call this after setting the click listener;
        // the long-click listener is passed in instead.
        boolean clickable = iconButton.hasOnClickListeners();
        boolean longClickable = longClickListener != null;
        // For example, a click listener alone gives focusable and clickable but not
        // long-clickable; no listeners make all three false.
        iconButton.setFocusable(clickable || longClickable);
        iconButton.setClickable(clickable);
        iconButton.setLongClickable(longClickable);
    }

    public static ImageView.ScaleType toScaleType(int value) {
        // The value indexes SCALE_TYPES, so the array order is the decoding: 0 gives FIT_XY and 6
        // CENTER_INSIDE, while -1 or 7 fall outside and give CENTER.
        return value >= 0 && value < SCALE_TYPES.length ? SCALE_TYPES[value] : ImageView.ScaleType.CENTER;
    }

    /**
     * The drawable is mutated before tinting so other users of it keep their colours.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconButton,
                                     ColorStateList tint, PorterDuff.Mode tintMode) {
        Drawable icon = iconButton.getDrawable();
        // With no drawable, or with both tint and tintMode null, the drawable is left unmutated
        // and untouched.
        if (icon != null && (tint != null || tintMode != null)) {
            icon = icon.mutate();
            if (tint != null) {
                icon.setTintList(tint);
            }
            if (tintMode != null) {
                icon.setTintMode(tintMode);
            }
            // Set back on the button so it holds the mutated instance that carries the tint.
            iconButton.setImageDrawable(icon);
        }
    }

    /**
     * A stateful tint picks its colour from the icon's current drawable state.
     */
    public static void refreshIconDrawableState(TextInputLayout textInputLayout, CheckableImageButton iconButton,
                                                ColorStateList tint) {
        iconButton.refreshDrawableState();
    }
}
