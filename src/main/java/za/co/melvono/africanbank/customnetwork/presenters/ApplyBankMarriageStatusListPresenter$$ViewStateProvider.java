/*
 * Supplies Moxy with the view state for ApplyBankMarriageStatusListPresenter, returning a new
 * ApplyBankMarriageStatusListView$$State on each getViewState call to hold and replay view
 * commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankMarriageStatusListView$$State;

public class ApplyBankMarriageStatusListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankMarriageStatusListView$$State();
    }
}
