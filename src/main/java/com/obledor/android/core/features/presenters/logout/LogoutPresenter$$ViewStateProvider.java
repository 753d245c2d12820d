package com.obledor.android.core.features.presenters.logout;

import com.obledor.android.core.features.views.logout.LogoutView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for LogoutView.
 */
public class LogoutPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Builds a new LogoutView$$State on every call, so callers never share one state instance.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LogoutView$$State();
    }
}
