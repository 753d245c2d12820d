/*
 * Gives Moxy the view state for ApplyBankFeesGeneratePresenter: every getViewState call builds a
 * new ApplyBankFeesGenerateView$$State, which holds commands for the view and replays them.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankFeesGenerateView$$State;

public class ApplyBankFeesGeneratePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankFeesGenerateView$$State();
    }
}
