/*
 * Gives Moxy the view state for ApplyBankNewIncomeSourcePresenter: a new
 * ApplyBankNewIncomeSourceView$$State per getViewState call, which stores and replays commands for
 * the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankNewIncomeSourceView$$State;

public class ApplyBankNewIncomeSourcePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankNewIncomeSourceView$$State();
    }
}
