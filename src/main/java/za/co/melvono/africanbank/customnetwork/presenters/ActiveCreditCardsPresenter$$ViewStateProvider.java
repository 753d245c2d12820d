/*
 * Supplies Moxy with the view state for this presenter, building a fresh
 * ActiveCreditCardsView$$State each time getViewState is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ActiveCreditCardsView$$State;

public class ActiveCreditCardsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ActiveCreditCardsView$$State();
    }


}
