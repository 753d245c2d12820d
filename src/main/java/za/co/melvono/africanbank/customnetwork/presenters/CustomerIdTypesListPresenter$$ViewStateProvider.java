/*
 * Hands Moxy a new CustomerIdTypesListView$$State on every getViewState call; that view-state
 * object carries presenter commands to whichever views are attached.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CustomerIdTypesListView$$State;

public class CustomerIdTypesListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CustomerIdTypesListView$$State();
    }
}
