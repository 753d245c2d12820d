/*
 * Each getViewState call returns a newly built ActiveDebitCardsView$$State for Moxy, never an
 * instance from an earlier call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ActiveDebitCardsView$$State;

public class ActiveDebitCardsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ActiveDebitCardsView$$State();
    }


}
