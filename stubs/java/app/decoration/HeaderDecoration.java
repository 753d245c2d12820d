package app.decoration;

import stickyheaders.StickyHeaderAdapter;

/**
 * Stand-in for the sticky-header library's decoration under the name the app imports here (the
 * library is not served on androidx); built by HeaderDecorationBuilder. Rests on the header-decor
 * stand-in in stubs/java/ca/barrenechea.
 */
public class HeaderDecoration extends ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration {
    public HeaderDecoration(StickyHeaderAdapter headerAdapter, boolean sticky) {
        super(headerAdapter, sticky, false);
    }
}
