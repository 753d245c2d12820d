/*
 * Gives Moxy the view state for SocialBankingManageSubscriptionPresenter by creating a
 * SocialBankingManageSubscriptionView$$State whenever one is requested.
 */
package com.obledor.android.core.features.presenters.socialBanking;

import com.obledor.android.core.features.views.socialBanking.SocialBankingManageSubscriptionView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SocialBankingManageSubscriptionView.
 */
public class SocialBankingManageSubscriptionPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter sends view commands through.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance each call; this class holds no state.
        return new SocialBankingManageSubscriptionView$$State();
    }
}
