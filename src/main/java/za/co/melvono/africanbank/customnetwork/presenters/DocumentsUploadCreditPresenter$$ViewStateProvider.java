/*
 * Provides Moxy with the view state for the credit document upload presenter, the channel for its
 * success, error and loading commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsUploadCreditView$$State;

public class DocumentsUploadCreditPresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentsUploadCreditPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsUploadCreditView$$State();
    }
}
