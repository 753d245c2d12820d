/*
 * Supplies Moxy with a new ApplyBankComplianceDetailsView$$State for
 * ApplyBankComplianceDetailsPresenter, so commands sent to that view are recorded and replayed to
 * views that attach.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankComplianceDetailsView$$State;

public class ApplyBankComplianceDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankComplianceDetailsView$$State();
    }
}
