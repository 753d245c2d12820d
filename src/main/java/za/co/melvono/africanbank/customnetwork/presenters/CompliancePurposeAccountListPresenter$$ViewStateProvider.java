/*
 * Hands Moxy the view state of CompliancePurposeAccountListPresenter by building a new
 * CompliancePurposeAccountListView$$State on each getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CompliancePurposeAccountListView$$State;

public class CompliancePurposeAccountListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CompliancePurposeAccountListView$$State();
    }
}
