/*
 * Gives Moxy an EntitiesView$$State, which keeps commands for the view for replay on attach.
 */
package com.obledor.android.core.features.presenters.entities;

import com.obledor.android.core.features.views.entities.EntitiesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for EntitiesView.
 */
public class EntitiesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns its own instance.
        return new EntitiesView$$State();
    }
}
