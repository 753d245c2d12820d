/*
 * Moxy ViewStateProvider giving each getViewState call its own new
 * PendingCreditWrapupContractsView$$State instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupContractsView$$State;

public class PendingCreditWrapupContractsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditWrapupContractsView$$State();
    }
}
