/*
 * Gives Moxy this presenter's view state by constructing a new ApplyBankTitlesListView$$State
 * every time getViewState is invoked.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankTitlesListView$$State;

public class ApplyBankTitlesListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankTitlesListView$$State();
    }


}
