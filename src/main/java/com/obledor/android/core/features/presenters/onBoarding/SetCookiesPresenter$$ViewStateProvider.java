/*
 * Gives Moxy the view state for SetCookiesPresenter, building a SetCookiesView$$State on request.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import com.obledor.android.core.features.views.onBoarding.SetCookiesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SetCookiesView.
 */
public class SetCookiesPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to get the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object per call; nothing is cached.
        return new SetCookiesView$$State();
    }
}
