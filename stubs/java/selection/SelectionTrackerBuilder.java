package selection;

import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

/**
 * Stand-in for the sticky-header library's decoration builder under the name the app imports here
 * (the library is not served on androidx), in both of the call forms the app uses: headers come
 * from the decoration / lottery helper; always sticky.
 */
public class SelectionTrackerBuilder {
    private StickyHeaderAdapter headerAdapter;

    public SelectionTrackerBuilder withAdapter(RecyclerView.Adapter adapter) {
        return this;
    }

    public SelectionTrackerBuilder withRecyclerView(RecyclerView recyclerView) {
        return this;
    }

    public SelectionTrackerBuilder withDecoration(StickyHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        return this;
    }

    public SelectionTrackerBuilder withSelectionMode(boolean selectionMode) {
        return this;
    }

    public SelectionTrackerBuilder setAdapter(RecyclerView.Adapter adapter) {
        return this;
    }

    public SelectionTrackerBuilder setRecyclerView(RecyclerView recyclerView) {
        return this;
    }

    public SelectionTrackerBuilder setLotteryHelper(StickyHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        return this;
    }

    public SelectionTrackerBuilder setEnabled(boolean enabled) {
        return this;
    }

    public SelectionTracker build() {
        return new SelectionTracker(headerAdapter, true);
    }
}
