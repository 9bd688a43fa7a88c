/*
 * A horizontal row placed at the start of a TextInputLayout that holds an optional start icon
 * button followed by an optional prefix text view, both set up from styled attributes in the
 * constructor. The row is GONE unless the icon is visible or there is prefix text that is not
 * suppressed, and every visibility change ends with a call to the layout's o(). The prefix's
 * padding follows the layout's j text view and is recomputed after each measure pass.
 */
package ui.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.w0_2;

import atif.amir.pakistanidramaringtone.R;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import materialres.ResourceLookup;
import textcompat.TextViewSupport;
import tintutil.TintModes;
import viewcompat.MarginSupport;
import viewcompat.ViewSupport;

@SuppressLint("ViewConstructor")
public final class StartIconContainer extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final w0_2 prefixTextView;
    /**
     * Null whenever the attribute text is empty, which is what updateVisibility tests.
     */
    public CharSequence prefixText;
    public final CheckableImageButton startIconView;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    /**
     * Starts at 0, so a configured size of 0 leaves the icon's minimum size unset.
     */
    public int minIconSize;
    public ImageView.ScaleType iconScaleType;
    public View.OnLongClickListener longClickListener;
    /**
     * While true, the prefix text is hidden even when prefixText is set.
     */
    public boolean suppressHint;

    public StartIconContainer(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE; updateVisibility near the end of the constructor decides the final state.
        setVisibility(View.GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                Gravity.START
        ));

        startIconView = (CheckableImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        IconUtils.initIconButton(startIconView);

        prefixTextView = new w0_2(getContext(), null);

        if (ResourceLookup.isLargeFontScale(getContext())) {
            MarginSupport.applyMargin((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams(), 0);
        }
        startIconView.setOnClickListener(null);
        // longClickListener is still null here, so the icon ends up with no click or long-click
        // listener and the clickable state is recomputed for none.
        IconUtils.updateClickable(startIconView, longClickListener);
        longClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconUtils.updateClickable(startIconView, null);

        // Raw numbers are indices into the styleable attribute array.
        if (attributes.hasValue(67)) {
            iconTintList = ResourceLookup.getColorStateList(getContext(), attributes, 67);
        }
        if (attributes.hasValue(68)) {
            iconTintMode = TintModes.parse(attributes.getInt(68, -1), null);
        }
        // Description and checkable settings are read only when a start icon drawable is given.
        if (attributes.hasValue(64)) {
            setStartIconDrawable(attributes.getDrawable(64));
            if (attributes.hasValue(63)) {
                CharSequence contentDescription = attributes.getText(63);
                // Compared by reference, so the description is set whenever a different object
                // arrives even if the text matches.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            // Checkable defaults to true when the attribute is missing.
            startIconView.setCheckable(attributes.getBoolean(62, true));
        }

        // Falls back to the minimum touch target size when no icon size is given.
        final int size = attributes.getDimensionPixelSize(65,
                getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        // A negative size fails construction instead of being clamped.
        if (size < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // Example: a size of 48 replaces the starting 0 and sets both the minimum width and height
        // to 48.
        if (size != minIconSize) {
            minIconSize = size;
            startIconView.setMinimumWidth(size);
            startIconView.setMinimumHeight(size);
        }

        if (attributes.hasValue(66)) {
            iconScaleType = IconUtils.toScaleType(attributes.getInt(66, -1));
            startIconView.setScaleType(iconScaleType);
        }

        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // A polite live region announces prefix changes without interrupting.
        ViewSupport.AccessibilityApi.setLiveRegion(prefixTextView, View.ACCESSIBILITY_LIVE_REGION_POLITE);
        TextViewSupport.setTextAppearance(prefixTextView,
                attributes.getResourceId(58, 0));
        if (attributes.hasValue(59)) {
            prefixTextView.setTextColor(
                    attributes.getColorStateList(59));
        }
        CharSequence prefix = attributes.getText(57);
        // The view still receives the raw text, but an empty prefix counts as none for visibility.
        prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        prefixTextView.setText(prefix);

        // Runs before the children are added, so the row's visibility is already set when it first
        // has content.
        updateVisibility();

        addView(startIconView);
        // Adding order puts the icon before the prefix in the horizontal row.
        addView(prefixTextView);
    }

    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            // Tint is applied before the icon is made visible, and the drawable state is refreshed
            // afterward.
            IconUtils.applyIconTint(textInputLayout, startIconView, iconTintList, iconTintMode);
            setStartIconVisible(true);
            IconUtils.refreshIconDrawableState(textInputLayout, startIconView, iconTintList);
        } else {
            // Removing the drawable hides the icon and drops its listeners and content
            // description.
            setStartIconVisible(false);
                startIconView.setOnClickListener(null);
            IconUtils.updateClickable(startIconView, longClickListener);
            longClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconUtils.updateClickable(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean visible) {
        final boolean wasVisible = startIconView.getVisibility() == View.VISIBLE;
        // Padding and visibility are recomputed only when visibility really changes.
        if (wasVisible != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextView editText = textInputLayout.j;
        // Until the layout's j view exists there is nothing to align to.
        if (editText == null) {
            return;
        }
        int paddingStart = 0;
        // With the icon visible the prefix needs no start padding; otherwise it copies the text
        // view's start padding so the prefix lines up with the text.
        if (startIconView.getVisibility() != View.VISIBLE) {
            paddingStart = ViewSupport.DirectionApi.getPaddingStart(editText);
        }
        // Top and bottom follow the text view's compound padding so the prefix sits on the same
        // baseline area; the end gap is a fixed dimension.
        ViewSupport.DirectionApi.setPaddingRelative(prefixTextView, paddingStart,
                editText.getCompoundPaddingTop(),
                getContext().getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        final boolean hasPrefixText = (prefixText != null && !suppressHint);
        final boolean hasStartIcon = (startIconView.getVisibility() == View.VISIBLE);

        // Example: no icon with prefix "$" and suppressHint false shows the row and prefix;
        // setting suppressHint to true with no icon makes the whole row GONE.
        final boolean isVisible = (hasStartIcon || hasPrefixText);
        setVisibility(isVisible ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(hasPrefixText ? View.VISIBLE : View.GONE);

        textInputLayout.o();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after the superclass measure, so padding follows any padding change in the layout's
        // j view.
        updatePrefixPadding();
    }
}
