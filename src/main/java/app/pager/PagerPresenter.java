/*
 * Implements the pager contract with empty bodies: each getter returns null, and setPage and reset
 * have no effect, so callers receive no adapters or selection from it.
 */
package app.pager;

import adapters.ListAdapter;
import selection.SelectionModel;

public class PagerPresenter implements PagerContract {
    @Override
    public ListAdapter getPrimaryAdapter() {
        return null;
    }

    @Override
    public ListAdapter getSecondaryAdapter() {
        return null;
    }

    @Override
    public SelectionModel.SelectionState getSelection() {
        return null;
    }

    @Override
    public void setPage(int index) {
    }

    @Override
    public void reset() {
    }
}
