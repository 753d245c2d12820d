/*
 * Gives Moxy the view state for the document types presenter, through which showDocumentsTypes and
 * its error command reach the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsTypesView$$State;

public class DocumentsTypesPresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentsTypesPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsTypesView$$State();
    }
}
