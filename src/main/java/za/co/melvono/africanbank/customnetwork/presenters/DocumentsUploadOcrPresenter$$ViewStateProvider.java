/*
 * Hands Moxy the view state for the OCR document upload presenter; its loading, result and failure
 * commands pass through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsUploadOcrView$$State;

public class DocumentsUploadOcrPresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentsUploadOcrPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsUploadOcrView$$State();
    }
}
