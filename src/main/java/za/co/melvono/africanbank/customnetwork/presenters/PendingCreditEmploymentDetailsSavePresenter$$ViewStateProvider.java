/*
 * Returns a new PendingCreditEmploymentDetailsSaveView$$State to Moxy for the save presenter.
 * Commands sent to the view are stored in it and replayed when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditEmploymentDetailsSaveView$$State;

public class PendingCreditEmploymentDetailsSavePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditEmploymentDetailsSaveView$$State();
    }
}
