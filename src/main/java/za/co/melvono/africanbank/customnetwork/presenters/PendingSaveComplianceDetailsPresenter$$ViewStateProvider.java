/*
 * Returns a new PendingSaveComplianceDetailsView$$State on every getViewState call, supplying the
 * view state used by PendingSaveComplianceDetailsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingSaveComplianceDetailsView$$State;

public class PendingSaveComplianceDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingSaveComplianceDetailsView$$State();
    }
}
