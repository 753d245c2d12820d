/*
 * Supplies the view state for its presenter: each getViewState call returns a new
 * BranchesListPreComplianceView$$State object rather than one shared instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BranchesListPreComplianceView$$State;

public class BranchesListPreCompliancePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BranchesListPreComplianceView$$State();
    }
}
