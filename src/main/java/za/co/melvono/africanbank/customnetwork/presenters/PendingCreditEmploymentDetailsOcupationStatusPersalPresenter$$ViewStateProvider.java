/*
 * Gives Moxy a new PendingCreditEmploymentDetailsOccupationStatusPersalView$$State for the status
 * presenter. Commands sent through the view state are kept in it and replayed to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditEmploymentDetailsOccupationStatusPersalView$$State;

public class PendingCreditEmploymentDetailsOcupationStatusPersalPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditEmploymentDetailsOccupationStatusPersalView$$State();
    }
}
