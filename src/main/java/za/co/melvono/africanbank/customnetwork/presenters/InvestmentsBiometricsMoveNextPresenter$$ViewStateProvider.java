/*
 * Gives Moxy the view state for InvestmentsBiometricsMoveNextPresenter. getViewState returns a new
 * InvestmentsBiometricsMoveNextView$$State on every call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentsBiometricsMoveNextView$$State;

public class InvestmentsBiometricsMoveNextPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentsBiometricsMoveNextView$$State();
	}
}
