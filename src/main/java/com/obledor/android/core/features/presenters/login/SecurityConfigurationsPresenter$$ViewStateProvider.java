/*
 * Gives Moxy the view state for SecurityConfigurationsPresenter by creating a
 * SecurityConfigurationsView$$State on request.
 */
package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.features.views.login.SecurityConfigurationsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SecurityConfigurationsView.
 */
public class SecurityConfigurationsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to get the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance each call, with no caching, since no field exists.
        return new SecurityConfigurationsView$$State();
    }
}
