/*
 * Moxy gets its view state here: every getViewState call builds a new
 * ApplyBankDepartmentsListView$$State instead of returning a stored one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankDepartmentsListView$$State;

public class ApplyBankDepartmentsListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankDepartmentsListView$$State();
    }


}
