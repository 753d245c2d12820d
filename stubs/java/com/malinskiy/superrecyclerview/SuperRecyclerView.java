/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, with a bottom progress bar; scrolling near the
 * list's end calls the load-more listener once, and further calls wait until e() is called.
 */
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import paging.LoadMoreListener;

/**
 * Stand-in for SuperRecyclerView (com.malinskiy:superrecyclerview). The library is served only
 * on the old android.support packages, which cannot sit beside androidx. This one is a
 * RecyclerView inside a SwipeRefreshLayout, with the library's load-more at the list's end and
 * its more-progress bar, and only the members the app calls. The app calls some of them under
 * its shrunk names: c (addItemDecoration), i (removeItemDecoration), e (hideMoreProgress),
 * j (setRefreshingColorResources) and k (setupMoreListener).
 */
public class SuperRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final ProgressBar moreProgress;
    private RecyclerView.OnScrollListener externalScrollListener;
    private LoadMoreListener moreListener;
    private int itemsLeftToLoadMore = 10;
    private boolean isLoadingMore;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here attrs only reach FrameLayout and no attributes of its own are read, unlike the library,
     * which reads its styled XML attributes to set up its layout and views.
     */
    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                checkMore();
                if (externalScrollListener != null) {
                    externalScrollListener.onScrolled(rv, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScrollStateChanged(rv, newState);
                }
            }
        });
    }

    private void checkMore() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only a LinearLayoutManager or a subclass such as GridLayoutManager can trigger load-more
        // in this stub; a StaggeredGridLayoutManager never does, unlike the library, which handles
        // staggered grids too.
        if (moreListener == null || isLoadingMore || adapter == null
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int total = adapter.getItemCount();
        if (total - lastVisible <= itemsLeftToLoadMore) {
            isLoadingMore = true;
            moreProgress.setVisibility(VISIBLE);
            moreListener.onRefreshAction(total, itemsLeftToLoadMore, lastVisible);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(false);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void c(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.removeItemDecoration(decoration);
    }

    public void i(RecyclerView.ItemDecoration decoration) {
        removeItemDecoration(decoration);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        externalScrollListener = listener;
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    /** setRefreshingColorResources: the refresh spinner's colours. */
    public void j(int colRes1, int colRes2, int colRes3, int colRes4) {
        swipeRefreshLayout.setColorSchemeResources(colRes1, colRes2, colRes3, colRes4);
    }

    /** setupMoreListener: asks the listener for more when this many items or fewer are left. */
    public void k(LoadMoreListener listener, int max) {
        moreListener = listener;
        itemsLeftToLoadMore = max;
    }

    /** hideMoreProgress: the page asked for has come; the list may ask for the next one. */
    public void e() {
        isLoadingMore = false;
        moreProgress.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return recyclerView.canScrollVertically(direction);
    }
}
