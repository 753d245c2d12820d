package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

/**
 * Stand-in for the swipe library's SwipeItemRecyclerMangerImpl (com.daimajia.swipe:library; see
 * SwipeLayout for why). In the library's default single mode it keeps at most one row open:
 * opening one closes the one open before, and a recycled row shows its own position's state.
 */
public class SwipeItemRecyclerMangerImpl {

    private final RecyclerSwipeAdapter<?> adapter;
    private int openPosition = -1;
    private SwipeLayout openLayout;

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Always works as the library's Single mode; the library's Multiple mode and its setMode are
     * not here.
     */
    public void bindView(View view, final int position) {
        final SwipeLayout swipeLayout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (swipeLayout == null) {
            return;
        }
        Object old = swipeLayout.getTag(adapter.getSwipeLayoutResourceId(position));
        if (old instanceof SwipeLayout.SwipeListener) {
            swipeLayout.removeSwipeListener((SwipeLayout.SwipeListener) old);
        }
        SwipeLayout.SwipeListener listener = new SwipeLayout.SwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                if (openLayout != null && openLayout != layout) {
                    openLayout.close();
                }
                openPosition = position;
                openLayout = layout;
            }

            @Override
            public void onClose(SwipeLayout layout) {
                if (openPosition == position) {
                    openPosition = -1;
                    openLayout = null;
                }
            }
        };
        swipeLayout.setTag(adapter.getSwipeLayoutResourceId(position), listener);
        if (openPosition == position) {
            openLayout = swipeLayout;
            if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Open) {
                swipeLayout.open();
            }
        } else if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Close) {
            swipeLayout.close();
        }
        swipeLayout.addSwipeListener(listener);
    }
}
