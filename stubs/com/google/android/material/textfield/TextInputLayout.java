package com.google.android.material.textfield;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the Material text field: it holds its EditText (j) and its end part.
 */
public class TextInputLayout extends LinearLayout {
    public EditText j;
    public a_2 endLayout;

    public TextInputLayout(Context context) {
        super(context);
    }

    /** Lays the field out again after its start part changed. */
    public void o() {
        requestLayout();
    }

    public void setEndIconVisible(boolean visible) {
        endLayout.m.setVisibility(visible ? VISIBLE : GONE);
    }
}
