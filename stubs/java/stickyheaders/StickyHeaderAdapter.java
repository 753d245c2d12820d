package stickyheaders;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sticky-header library's adapter interface under the name the app imports (the
 * library is not served on androidx): the same contract as header-decor's StickyHeaderAdapter.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder>
        extends ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter<T> {
}
