/*
 * Makes and binds one row per adapter item at setAdapter and never recycles; b() later rebinds
 * only those rows, so unlike RecyclerView a changed item count adds or removes no rows.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidX RecyclerView: a scrolling list that makes one row per adapter item
 * and binds it, with no recycling.
 */
public class RecyclerView extends ScrollView {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public final LinearLayout rows;
    public final List<z> holders = new ArrayList<>();
    public d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.a.recyclerView = this;
        rows.removeAllViews();
        holders.clear();
        for (int position = 0; position < adapter.a(); position++) {
            z holder = adapter.d(this);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
        bindRows();
    }

    public void bindRows() {
        for (int position = 0; position < holders.size(); position++) {
            adapter.c(holders.get(position), position);
        }
    }

    /** The adapter: item count a(), row creation d(...) and binding c(...). */
    public abstract static class d_2 {
        public final DataObservable a = new DataObservable();

        public abstract int a();

        public abstract void c(z holder, int position);

        public abstract z d(RecyclerView parent);
    }

    /** Tells the list that the adapter's data changed. */
    public static final class DataObservable {
        public RecyclerView recyclerView;

        public void b() {
            if (recyclerView != null) {
                recyclerView.bindRows();
            }
        }
    }

    /** Holds one row's view. */
    public abstract static class z {
        public final View itemView;

        public z(View itemView) {
            this.itemView = itemView;
        }
    }
}
