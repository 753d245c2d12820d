/*
 * Supplies Moxy with a fresh PendingCreditEmploymentDetailsOccupationTypeOtherView$$State.
 * Commands sent to the view are stored in it and replayed when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditEmploymentDetailsOccupationTypeOtherView$$State;

public class PendingCreditEmploymentDetailsOcupationTypeOtherPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditEmploymentDetailsOccupationTypeOtherView$$State();
    }
}
