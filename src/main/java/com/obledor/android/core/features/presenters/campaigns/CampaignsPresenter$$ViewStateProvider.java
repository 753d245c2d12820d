/*
 * Supplies Moxy a CampaignsView$$State that stores view commands for replay to screens that attach
 * afterwards.
 */
package com.obledor.android.core.features.presenters.campaigns;

import com.obledor.android.core.features.views.campaigns.CampaignsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CampaignsView.
 */
public class CampaignsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call yields its own instance.
        return new CampaignsView$$State();
    }
}
