/*
 * Moxy ViewStateProvider whose getViewState hands out a new PendingEnquiryDocumentListView$$State
 * each time.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingEnquiryDocumentListView$$State;

public class PendingEnquiryDocumentListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingEnquiryDocumentListView$$State();
    }
}
