/*
 * Gives Moxy the view state for OpenBankingAccountDetailsPresenter by building an
 * OpenBankingAccountDetailsView$$State on request.
 */
package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.features.views.openBanking.OpenBankingAccountDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for OpenBankingAccountDetailsView.
 */
public class OpenBankingAccountDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter sends commands through.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object every call; this class holds no state.
        return new OpenBankingAccountDetailsView$$State();
    }
}
