/*
 * Hands Moxy the view state for the document subtypes presenter; subtype results and errors reach
 * the view through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocumentsSubtypesView$$State;

public class DocumentsSubtypesPresenter$$ViewStateProvider extends ViewStateProvider {
    public DocumentsSubtypesPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsSubtypesView$$State();
    }
}
