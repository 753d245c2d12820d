/*
 * Gives Moxy the view state for ActivateAndCustomizeAliasPresenter by building an
 * ActivateAndCustomizeAliasView$$State when one is requested.
 */
package com.obledor.android.core.features.presenters.registration;

import com.obledor.android.core.features.views.registration.ActivateAndCustomizeAliasView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ActivateAndCustomizeAliasView.
 */
public class ActivateAndCustomizeAliasPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object per call, because nothing is cached here.
        return new ActivateAndCustomizeAliasView$$State();
    }
}
