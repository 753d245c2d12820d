/*
 * Returns a freshly created CreditsCalculatedExpensesView$$State to Moxy on each getViewState
 * call, never one built by an earlier call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditsCalculatedExpensesView$$State;

public class CreditsCalculatedExpensesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditsCalculatedExpensesView$$State();
    }


}
