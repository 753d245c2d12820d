/*
 * Moxy ViewStateProvider whose getViewState builds a new PendingCreditSendContractsView$$State on
 * each call, so no instance is reused between callers.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditSendContractsView$$State;

public class PendingCreditSendContractsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditSendContractsView$$State();
    }
}
