/*
 * Supplies Moxy with the view state for ComplianceClientContactDetailsByClientNumberListPresenter,
 * building a new ComplianceClientContactDetailsByClientNumberListView$$State on every getViewState
 * call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ComplianceClientContactDetailsByClientNumberListView$$State;

public class ComplianceClientContactDetailsByClientNumberListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ComplianceClientContactDetailsByClientNumberListView$$State();
    }
}
