/*
 * Hands Moxy a FavoriteDetailsView$$State that stores view commands and reapplies them to screens
 * attaching later.
 */
package com.obledor.android.core.features.presenters.favorites;

import com.obledor.android.core.features.views.favorites.FavoriteDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for FavoriteDetailsView.
 */
public class FavoriteDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new instance.
        return new FavoriteDetailsView$$State();
    }
}
