package recyclerhelper;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

/**
 * Stand-in for the sticky-header library's decoration builder under the name the supplier screens
 * import (the library is not served on androidx): headers come from the header adapter.
 */
public class SelectionTrackerBuilder {
    private StickyHeaderAdapter headerAdapter;

    public SelectionTrackerBuilder setAdapter(RecyclerView.Adapter adapter) {
        return this;
    }

    public SelectionTrackerBuilder setRecyclerView(RecyclerView recyclerView) {
        return this;
    }

    public SelectionTrackerBuilder setHeaderAdapter(StickyHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        return this;
    }

    public SelectionTrackerBuilder setEnabled(boolean enabled) {
        return this;
    }

    public SelectionTracker build() {
        return new SelectionTracker(headerAdapter);
    }
}
