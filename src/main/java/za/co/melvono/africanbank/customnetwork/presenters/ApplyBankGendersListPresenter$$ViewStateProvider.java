/*
 * Gives Moxy the view state for ApplyBankGendersListPresenter, building a new
 * ApplyBankGendersListView$$State on every getViewState call to hold and replay view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankGendersListView$$State;

public class ApplyBankGendersListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankGendersListView$$State();
    }
}
