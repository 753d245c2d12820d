/*
 * Returns a new PendingCreditRetrieveView$$State on every getViewState call, supplying the view
 * state used by PendingCreditRetrievePresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditRetrieveView$$State;

public class PendingCreditRetrievePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditRetrieveView$$State();
    }
}
