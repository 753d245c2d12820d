/*
 * Supplies Moxy with the view state for the banking document upload presenter; upload results and
 * failures are routed to the view through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsUploadBankingView$$State;

public class DocumentsUploadBankingPresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentsUploadBankingPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsUploadBankingView$$State();
    }
}
