/*
 * Gives Moxy the view state for ApplyBankIndustrieListPresenter: a new
 * ApplyBankIndustrieListView$$State on each getViewState call, which stores and replays the view's
 * commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankIndustrieListView$$State;

public class ApplyBankIndustrieListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankIndustrieListView$$State();
    }
}
