/*
 * Hands Moxy a CampaignEventsView$$State, which records commands for the view and reapplies them
 * to screens attaching later.
 */
package com.obledor.android.core.features.presenters.campaigns;

import com.obledor.android.core.features.views.campaigns.CampaignEventsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CampaignEventsView.
 */
public class CampaignEventsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state is built per call.
        return new CampaignEventsView$$State();
    }
}
