/*
 * Gives Moxy the view state for CompliancePurposeAccountListByProductIDPresenter, creating a new
 * CompliancePurposeAccountListByProductIDView$$State on each getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CompliancePurposeAccountListByProductIDView$$State;

public class CompliancePurposeAccountListByProductIDPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompliancePurposeAccountListByProductIDView$$State();
    }
}
