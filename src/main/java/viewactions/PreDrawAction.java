/*
 * It has one abstract method, so a lambda can implement it.
 */
package viewactions;

import android.view.View;

/**
 * An action run on a view before it is drawn; true when it acted.
 */
public interface PreDrawAction {
    boolean onPreDraw(View child);
}
