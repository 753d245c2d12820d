/*
 * Returns a new PendingCreditEmploymentDetailsOccupationTypePersalView$$State to Moxy. Moxy uses
 * it to record view commands for the occupation type presenter and replay them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditEmploymentDetailsOccupationTypePersalView$$State;

public class PendingCreditEmploymentDetailsOcupationTypePersalPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditEmploymentDetailsOccupationTypePersalView$$State();
    }
}
