/*
 * Creates a new AccountsDetailsDocumentView$$State each time Moxy calls getViewState, so the
 * presenter's commands reach the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountsDetailsDocumentView$$State;

public class AccountsDetailsDocumentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountsDetailsDocumentView$$State();
    }
}
