/*
 * Gives Moxy the view state for ConnectToBankPresenter by creating a ConnectToBankView$$State when
 * asked.
 */
package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.features.views.openBanking.ConnectToBankView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ConnectToBankView.
 */
public class ConnectToBankPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance each call, because no field keeps an earlier one.
        return new ConnectToBankView$$State();
    }
}
