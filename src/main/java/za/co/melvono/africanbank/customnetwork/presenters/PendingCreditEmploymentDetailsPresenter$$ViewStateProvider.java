/*
 * Supplies Moxy with a new PendingCreditEmploymentDetailsView$$State for the employment details
 * presenter. View commands are kept in it and replayed to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditEmploymentDetailsView$$State;

public class PendingCreditEmploymentDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditEmploymentDetailsView$$State();
    }
}
