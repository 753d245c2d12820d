package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for StickyHeaderAdapter of the header-decor library (ca.barrenechea.header-decor),
 * which was served only from JCenter and on the old android.support RecyclerView. Same
 * interface on androidx: items with one header id share one header, made and bound here.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
