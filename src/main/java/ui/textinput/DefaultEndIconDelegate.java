package ui.textinput;

public final class DefaultEndIconDelegate extends EndIconDelegate {
    public DefaultEndIconDelegate(com.google.android.material.textfield.a_2 endLayout) {
        super(endLayout);
    }

    @Override
    public void setUp() {
        // Clears layout.u and the long-click listener of layout.m.
        endLayout.u = null;
        endLayout.m.setOnLongClickListener(null);
        IconUtils.updateClickable(endLayout.m, null);
    }
}
