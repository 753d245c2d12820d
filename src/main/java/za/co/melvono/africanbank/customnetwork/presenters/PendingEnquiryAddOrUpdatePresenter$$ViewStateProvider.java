/*
 * Moxy ViewStateProvider that constructs a new PendingEnquiryAddOrUpdateView$$State for each
 * getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingEnquiryAddOrUpdateView$$State;

public class PendingEnquiryAddOrUpdatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingEnquiryAddOrUpdateView$$State();
    }
}
