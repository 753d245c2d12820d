/*
 * Supplies Moxy with the view state for InvestmentsDisbursementContinuePresenter; getViewState
 * builds a new InvestmentsDisbursementContinueView$$State on every call, so no instance is shared
 * between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentsDisbursementContinueView$$State;

public class InvestmentsDisbursementContinuePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InvestmentsDisbursementContinueView$$State();
    }
}
