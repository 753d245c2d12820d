/*
 * Creates a separate DocumentsAlreadyUploadView$$State for Moxy each time getViewState is called,
 * rather than returning a stored one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsAlreadyUploadView$$State;

public class DocumentsAlreadyUploadPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsAlreadyUploadView$$State();
    }


}
