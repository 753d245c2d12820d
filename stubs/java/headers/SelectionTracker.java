package headers;

import stickyheaders.StickyHeaderAdapter;

/**
 * Stand-in for the sticky-header library's decoration under the name the app imports here (the
 * library is not served on androidx); built by SelectionTrackerBuilder.
 */
public class SelectionTracker extends ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration {
    public SelectionTracker(StickyHeaderAdapter headerAdapter, boolean sticky) {
        super(headerAdapter, sticky, false);
    }
}
