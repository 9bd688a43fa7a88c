/*
 * Changes checked state only while checkable and sends no accessibility event, unlike Material's
 * button, which sends a content-changed one.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageButton;

/**
 * Stand-in for the Material checkable image button: an image button whose checked state shows in
 * its drawable state while it is checkable.
 */
public class CheckableImageButton extends ImageButton implements Checkable {
    public static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    public boolean checkable = true;
    public boolean checked;

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkable && this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (checked) {
            return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), CHECKED_STATE);
        }
        return super.onCreateDrawableState(extraSpace);
    }
}
