/*
 * Gives Moxy the view state for UtilityTopupPresenter by creating a UtilityTopupView$$State on
 * request.
 */
package com.obledor.android.core.features.presenters.payments.utilityTopup;

import com.obledor.android.core.features.views.payments.utilityTopup.UtilityTopupView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for UtilityTopupView.
 */
public class UtilityTopupPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance each call; nothing is cached or shared.
        return new UtilityTopupView$$State();
    }
}
