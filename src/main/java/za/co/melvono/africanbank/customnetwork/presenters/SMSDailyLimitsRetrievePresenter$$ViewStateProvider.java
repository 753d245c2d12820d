/*
 * Supplies Moxy with the view state for SMSDailyLimitsRetrievePresenter, building a new
 * SMSDailyLimitsRetrieveView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.SMSDailyLimitsRetrieveView$$State;

public class SMSDailyLimitsRetrievePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SMSDailyLimitsRetrieveView$$State();
    }
}
