package ui.textinput;

import com.google.android.material.internal.CheckableImageButton;

public final class DefaultEndIconDelegate extends EndIconDelegate {
    public DefaultEndIconDelegate(com.google.android.material.textfield.a_2 endLayout) {
        super(endLayout);
    }

    @Override
    public void setUp() {
        // Clears layout.u and the long-click listener of layout.m.
        com.google.android.material.textfield.a_2 layout = this.endLayout;
        layout.u = null;
        CheckableImageButton iconButton = layout.m;
        iconButton.setOnLongClickListener(null);
        IconUtils.updateClickable(iconButton, null);
    }
}
