/*
 * Hands Moxy a new InvestmentComplianceSaveForLaterView$$State on each getViewState call, the
 * state object for InvestmentComplianceSaveForLaterPresenter's view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentComplianceSaveForLaterView$$State;

public class InvestmentComplianceSaveForLaterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InvestmentComplianceSaveForLaterView$$State();
    }
}
