/*
 * Gives Moxy the view state for AliasAvailablePresenter by building an AliasAvailableView$$State
 * on request.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import com.obledor.android.core.features.views.onBoarding.AliasAvailableView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for AliasAvailableView.
 */
public class AliasAvailablePresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object per call; nothing is shared between calls.
        return new AliasAvailableView$$State();
    }
}
