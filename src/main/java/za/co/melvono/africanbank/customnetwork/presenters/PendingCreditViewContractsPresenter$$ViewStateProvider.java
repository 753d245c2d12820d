/*
 * Moxy ViewStateProvider that creates a fresh PendingCreditViewContractsView$$State on every
 * getViewState call rather than keeping one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditViewContractsView$$State;

public class PendingCreditViewContractsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditViewContractsView$$State();
    }
}
