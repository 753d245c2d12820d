/*
 * Moxy ViewStateProvider returning a new PendingEnquiryCancelView$$State on every call to
 * getViewState.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingEnquiryCancelView$$State;

public class PendingEnquiryCancelPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingEnquiryCancelView$$State();
    }
}
