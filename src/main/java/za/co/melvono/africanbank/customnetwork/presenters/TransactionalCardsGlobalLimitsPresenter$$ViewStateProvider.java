/*
 * Supplies Moxy with a new TransactionalCardsGlobalLimitsView$$State to queue commands for the
 * global limits view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.TransactionalCardsGlobalLimitsView$$State;

public class TransactionalCardsGlobalLimitsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransactionalCardsGlobalLimitsView$$State();
    }
}
