/*
 * Every getViewState call constructs a new ComplianceNatureBusinessListView$$State and returns it
 * to Moxy; nothing is stored between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ComplianceNatureBusinessListView$$State;

public class ComplianceNatureBusinessListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ComplianceNatureBusinessListView$$State();
    }


}
