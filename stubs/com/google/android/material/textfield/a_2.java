package com.google.android.material.textfield;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Stand-in for the end part of a Material text field: its end icon (m), the icon's long-click
 * listener (u) and the suffix text (v).
 */
public class a_2 extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton m;
    public View.OnLongClickListener u;
    public CharSequence v;

    public a_2(TextInputLayout textInputLayout) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        textInputLayout.endLayout = this;
        m = new CheckableImageButton(getContext(), null);
        addView(m);
    }

    /** Whether the end icon shows. */
    public boolean c() {
        return m.getVisibility() == VISIBLE;
    }
}
