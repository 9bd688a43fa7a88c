/*
 * Forwards each click on the end icon to its helper's onEndIconClicked, ignoring the clicked view.
 */
package ui.textinput;

import android.view.View;

public final class EndIconClickListener implements View.OnClickListener {
    public final ClearTextHelper delegate;

    public EndIconClickListener(ClearTextHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        delegate.onEndIconClicked();
    }
}
