/*
 * Dispatches on the id fixed at construction. Only id 2 acts: it casts target to
 * ClearTextEndIconDelegate and calls animateClearIcon(true). Any other id returns without touching
 * target.
 */
package runnables;

import ui.textinput.ClearTextEndIconDelegate;

/**
 * One runnable for several posted actions, chosen by id.
 */
public final class SwitchRunnable implements Runnable {
    public final int id;
    public final Object target;

    public SwitchRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        switch (id) {
            case 2:
                // Shows the clear-text icon fully.
                ((ClearTextEndIconDelegate) target).animateClearIcon(true);
                break;
            default:
                break;
        }
    }
}
