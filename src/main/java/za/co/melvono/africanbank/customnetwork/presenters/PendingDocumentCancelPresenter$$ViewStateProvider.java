/*
 * Moxy ViewStateProvider that returns a newly built PendingDocumentCancelView$$State from every
 * getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingDocumentCancelView$$State;

public class PendingDocumentCancelPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingDocumentCancelView$$State();
    }
}
