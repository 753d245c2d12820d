/*
 * Supplies Moxy with the view state for the required-and-upload documents presenter; the
 * presenter's view commands are sent through this object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsRequiredAndUploadView$$State;

public class DocumentsRequiredAndUploadPresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentsRequiredAndUploadPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsRequiredAndUploadView$$State();
    }
}
