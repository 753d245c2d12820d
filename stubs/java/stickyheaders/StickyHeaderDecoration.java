package stickyheaders;

/**
 * Stand-in for the sticky-header library's decoration under the name the app imports (the library
 * is not served on androidx); built by SelectionTrackerBuilder.
 */
public class StickyHeaderDecoration extends ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration {
    public StickyHeaderDecoration(StickyHeaderAdapter adapter, boolean sticky, boolean reverse) {
        super(adapter, sticky, reverse);
    }
}
