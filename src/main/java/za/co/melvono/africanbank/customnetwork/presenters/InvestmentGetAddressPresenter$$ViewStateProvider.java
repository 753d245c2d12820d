/*
 * Lets Moxy get the view state for InvestmentGetAddressPresenter. Each call to getViewState
 * returns a new InvestmentGetAddressView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentGetAddressView$$State;

public class InvestmentGetAddressPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentGetAddressView$$State();
	}
}
