/*
 * Provides Moxy with a fresh view state for the required-and-upload credit documents presenter,
 * the object through which its view commands are routed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsRequiredAndUploadCreditView$$State;

public class DocumentsRequiredAndUploadCreditPresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentsRequiredAndUploadCreditPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsRequiredAndUploadCreditView$$State();
    }
}
