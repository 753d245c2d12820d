/*
 * Gives Moxy a new InvestmentsBiometricCloseView$$State on each getViewState call, the view state
 * for InvestmentsBiometricClosePresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentsBiometricCloseView$$State;

public class InvestmentsBiometricClosePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InvestmentsBiometricCloseView$$State();
    }
}
