/*
 * Supplies Moxy with the view state for ApplyBankIncomesourcesListPresenter: each getViewState
 * call returns a new ApplyBankIncomesourcesListView$$State that keeps and replays commands for the
 * view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankIncomesourcesListView$$State;

public class ApplyBankIncomesourcesListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankIncomesourcesListView$$State();
    }
}
