/*
 * Supplies Moxy with the view state for SMSDailyLimitsUpdatePresenter, building a new
 * DailyLimitsUpdateView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DailyLimitsUpdateView$$State;

public class SMSDailyLimitsUpdatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DailyLimitsUpdateView$$State();
    }
}
