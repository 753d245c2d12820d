/*
 * Returns a new PendingCreditLoanTermsView$$State on every getViewState call, supplying the view
 * state used by PendingCreditLoanTermsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditLoanTermsView$$State;

public class PendingCreditLoanTermsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditLoanTermsView$$State();
    }
}
