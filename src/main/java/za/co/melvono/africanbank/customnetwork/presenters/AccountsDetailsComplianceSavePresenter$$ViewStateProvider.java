/*
 * Produces a new AccountsDetailsComplianceSaveView$$State whenever Moxy calls getViewState, and
 * the presenter's view commands pass through that object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountsDetailsComplianceSaveView$$State;

public class AccountsDetailsComplianceSavePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountsDetailsComplianceSaveView$$State();
    }
}
