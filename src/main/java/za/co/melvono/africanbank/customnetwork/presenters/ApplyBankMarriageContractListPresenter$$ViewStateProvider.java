/*
 * Gives Moxy the view state for ApplyBankMarriageContractListPresenter: every getViewState call
 * builds a new ApplyBankMarriageContractListView$$State that keeps and replays view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankMarriageContractListView$$State;

public class ApplyBankMarriageContractListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankMarriageContractListView$$State();
    }
}
