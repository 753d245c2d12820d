package com.obledor.android.core.features.presenters.core;

import com.obledor.android.core.features.views.core.CoreView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CoreView.
 */
public class CorePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh CoreView$$State per call; presenters never share view state.
        return new CoreView$$State();
    }
}
