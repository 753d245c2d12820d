/*
 * Provides Moxy a FavoritesManagementView$$State that records commands sent to the view for replay
 * to screens attaching afterwards.
 */
package com.obledor.android.core.features.presenters.favouritesManagement;

import com.obledor.android.core.features.views.favouritesManagement.FavoritesManagementView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for FavoritesManagementView.
 */
public class FavoritesManagementPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call creates its own state, so none is shared between callers.
        return new FavoritesManagementView$$State();
    }
}
