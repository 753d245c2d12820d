package app.decoration;

import androidx.recyclerview.widget.RecyclerView;

import stickyheaders.StickyHeaderAdapter;

/**
 * Stand-in for the sticky-header library's decoration builder under the name the app imports here
 * (the library is not served on androidx): headers come from the header adapter; the option is
 * whether they stick to the top.
 */
public class HeaderDecorationBuilder {
    private StickyHeaderAdapter headerAdapter;
    private boolean sticky = true;

    public HeaderDecorationBuilder setAdapter(RecyclerView.Adapter adapter) {
        return this;
    }

    public HeaderDecorationBuilder setRecyclerView(RecyclerView recyclerView) {
        return this;
    }

    public HeaderDecorationBuilder setHeaderAdapter(StickyHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        return this;
    }

    public HeaderDecorationBuilder setOption(boolean sticky) {
        this.sticky = sticky;
        return this;
    }

    public HeaderDecoration build() {
        return new HeaderDecoration(headerAdapter, sticky);
    }
}
