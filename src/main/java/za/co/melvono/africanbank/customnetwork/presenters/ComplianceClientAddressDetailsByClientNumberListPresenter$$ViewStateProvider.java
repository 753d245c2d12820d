/*
 * Tells Moxy which view state backs ComplianceClientAddressDetailsByClientNumberListPresenter.
 * Each getViewState call builds a new ComplianceClientAddressDetailsByClientNumberListView$$State,
 * so no instance is shared between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ComplianceClientAddressDetailsByClientNumberListView$$State;

public class ComplianceClientAddressDetailsByClientNumberListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ComplianceClientAddressDetailsByClientNumberListView$$State();
    }
}
