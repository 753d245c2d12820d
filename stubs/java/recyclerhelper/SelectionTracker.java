package recyclerhelper;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

/**
 * Stand-in for the sticky-header library's decoration under the name the supplier screens import
 * (the library is not served on androidx); built by SelectionTrackerBuilder.
 */
public class SelectionTracker extends ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration {
    public SelectionTracker(StickyHeaderAdapter headerAdapter) {
        super(headerAdapter, true, false);
    }
}
