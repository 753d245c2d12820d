package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

/**
 * Stand-in for the swipe library's RecyclerSwipeAdapter (com.daimajia.swipe:library; see
 * SwipeLayout for why): a RecyclerView adapter whose rows hold a SwipeLayout, with the item
 * manager that keeps one row open at a time.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Unlike the library's adapter, this one has no openItem or closeAllItems.
     */
    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    /** The id of the SwipeLayout in the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);
}
