package stickyheaders;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sticky-header library's decoration builder under the name the app imports (the
 * library is not served on androidx): headers come from the indexer, always sticky.
 */
public class SelectionTrackerBuilder {
    private StickyHeaderAdapter indexer;
    private boolean reverse;

    public SelectionTrackerBuilder setAdapter(RecyclerView.Adapter adapter) {
        return this;
    }

    public SelectionTrackerBuilder setRecyclerView(RecyclerView recyclerView) {
        return this;
    }

    public SelectionTrackerBuilder setIndexer(StickyHeaderAdapter indexer) {
        this.indexer = indexer;
        return this;
    }

    public SelectionTrackerBuilder isReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    public StickyHeaderDecoration build() {
        return new StickyHeaderDecoration(indexer, true, reverse);
    }
}
