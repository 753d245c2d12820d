/*
 * Returns a new PendingCreditDocumentsContinueView$$State on every getViewState call, supplying
 * the view state used by PendingCreditDocumentsContinuePresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditDocumentsContinueView$$State;

public class PendingCreditDocumentsContinuePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditDocumentsContinueView$$State();
    }
}
