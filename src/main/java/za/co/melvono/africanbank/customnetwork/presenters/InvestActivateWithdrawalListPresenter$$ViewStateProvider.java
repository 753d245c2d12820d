/*
 * Supplies Moxy with the view state for the investment activate-withdrawal list presenter by
 * returning a new InvestActivateWithdrawalListView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestActivateWithdrawalListView$$State;

public class InvestActivateWithdrawalListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InvestActivateWithdrawalListView$$State();
    }
}
