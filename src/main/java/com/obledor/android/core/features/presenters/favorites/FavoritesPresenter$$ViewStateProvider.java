/*
 * Gives Moxy a FavoritesView$$State, which keeps commands for the view and replays them on attach.
 */
package com.obledor.android.core.features.presenters.favorites;

import com.obledor.android.core.features.views.favorites.FavoritesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for FavoritesView.
 */
public class FavoritesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh state is built per call.
        return new FavoritesView$$State();
    }
}
