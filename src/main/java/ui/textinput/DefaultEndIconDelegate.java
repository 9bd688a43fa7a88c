/*
 * End icon delegate that, when set up, leaves the end icon with no long-click behavior and no
 * extra clickable state.
 */
package ui.textinput;

public final class DefaultEndIconDelegate extends EndIconDelegate {
    public DefaultEndIconDelegate(com.google.android.material.textfield.a_2 endLayout) {
        super(endLayout);
    }

    @Override
    public void setUp() {
        // Clears endLayout.u and the end icon's long-click listener.
        endLayout.u = null;
        endIconView.setOnLongClickListener(null);
        // Passing null recomputes the icon's clickable state with no long-click listener.
        IconUtils.updateClickable(endIconView, null);
    }
}
