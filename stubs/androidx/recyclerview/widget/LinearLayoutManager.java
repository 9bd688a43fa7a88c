package androidx.recyclerview.widget;

/**
 * Stand-in for the AndroidX linear layout manager: it only carries the orientation.
 */
public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
