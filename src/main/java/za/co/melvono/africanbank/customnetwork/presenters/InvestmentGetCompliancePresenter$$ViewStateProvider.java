/*
 * Returns a new InvestmentGetComplianceView$$State on every getViewState call, supplying the view
 * state used by InvestmentGetCompliancePresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentGetComplianceView$$State;

public class InvestmentGetCompliancePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InvestmentGetComplianceView$$State();
    }
}
