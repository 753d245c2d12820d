/*
 * Gives Moxy a new PendingCreditEmploymentDetailsOccupationStatusOtherView$$State for this
 * presenter. Commands sent through the view state are stored in it and replayed to any view that
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditEmploymentDetailsOccupationStatusOtherView$$State;

public class PendingCreditEmploymentDetailsOcupationStatusOtherPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditEmploymentDetailsOccupationStatusOtherView$$State();
    }
}
