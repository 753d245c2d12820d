/*
 * Declares what a pager presenter exposes: two list adapters, the current selection state, page
 * switching and reset.
 */
package app.pager;

import adapters.ListAdapter;
import selection.SelectionModel;

public interface PagerContract {
    ListAdapter getPrimaryAdapter();
    ListAdapter getSecondaryAdapter();
    SelectionModel.SelectionState getSelection();
    void setPage(int index);
    void reset();
}
