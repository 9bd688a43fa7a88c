/*
 * Single-method interface; onEndIconClicked takes no arguments, so implementers keep their own
 * state.
 */
package ui.textinput;

/**
 * An end icon mode that acts when its icon is tapped.
 */
public interface ClearTextHelper {
    void onEndIconClicked();
}
