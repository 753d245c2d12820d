/*
 * Returns a new PendingCreditConclusionContractsView$$State on every getViewState call, supplying
 * the view state used by PendingCreditConclusionContractsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditConclusionContractsView$$State;

public class PendingCreditConclusionContractsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditConclusionContractsView$$State();
    }
}
