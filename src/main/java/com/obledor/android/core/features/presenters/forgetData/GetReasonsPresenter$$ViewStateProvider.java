/*
 * Hands Moxy a GetReasonsView$$State that keeps view commands for replay when screens attach.
 */
package com.obledor.android.core.features.presenters.forgetData;

import com.obledor.android.core.features.views.forgetData.GetReasonsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for GetReasonsView.
 */
public class GetReasonsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call yields a fresh instance.
        return new GetReasonsView$$State();
    }
}
