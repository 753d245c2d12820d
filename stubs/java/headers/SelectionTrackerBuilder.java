package headers;

import androidx.recyclerview.widget.RecyclerView;

import stickyheaders.StickyHeaderAdapter;

/**
 * Stand-in for the sticky-header library's decoration builder under the name the app imports here
 * (the library is not served on androidx): headers come from the header adapter.
 */
public class SelectionTrackerBuilder {
    private StickyHeaderAdapter headerAdapter;
    private boolean sticky = true;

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

    public SelectionTrackerBuilder setSticky(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public SelectionTracker build() {
        return new SelectionTracker(headerAdapter, sticky);
    }
}
