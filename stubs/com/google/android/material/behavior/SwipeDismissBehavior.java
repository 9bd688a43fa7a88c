package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for the Material swipe-dismiss behaviour: its swipe direction (d, 0 start to end,
 * 1 end to start) and s(view), whether a view may be swiped away, which every view may.
 */
public class SwipeDismissBehavior {
    public int d;

    public boolean s(View view) {
        return true;
    }
}
