/*
 * Gives Moxy the view state for ScheduledOrdersPresenter by building a ScheduledOrdersView$$State
 * on request.
 */
package com.obledor.android.core.features.presenters.scheduled;

import com.obledor.android.core.features.views.scheduled.ScheduledOrdersView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ScheduledOrdersView.
 */
public class ScheduledOrdersPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object per call; nothing is cached or shared.
        return new ScheduledOrdersView$$State();
    }
}
