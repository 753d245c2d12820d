/*
 * Hands Moxy an AccountPersonalizationView$$State, the object that queues commands for the view
 * and reapplies them when a screen attaches.
 */
package com.obledor.android.core.features.presenters.accountPersonalization;

import com.obledor.android.core.features.views.accountPersonalization.AccountPersonalizationView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for AccountPersonalizationView.
 */
public class AccountPersonalizationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Nothing is cached here; each call returns a separate state instance.
        return new AccountPersonalizationView$$State();
    }
}
