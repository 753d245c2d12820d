/*
 * Gives Moxy the view state for ApplyBankOngoingCheckPresenter: each getViewState call returns a
 * new ApplyBankOngoingCheckView$$State that holds and replays view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankOngoingCheckView$$State;

public class ApplyBankOngoingCheckPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankOngoingCheckView$$State();
    }
}
