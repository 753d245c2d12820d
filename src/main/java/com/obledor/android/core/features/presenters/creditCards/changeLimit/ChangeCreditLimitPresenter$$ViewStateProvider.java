/*
 * Gives Moxy a ChangeCreditLimitView$$State, which holds commands for the view and replays them to
 * screens that attach later.
 */
package com.obledor.android.core.features.presenters.creditCards.changeLimit;

import com.obledor.android.core.features.views.creditCards.changeLimit.ChangeCreditLimitView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ChangeCreditLimitView.
 */
public class ChangeCreditLimitPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh state is built per call; none is reused.
        return new ChangeCreditLimitView$$State();
    }
}
