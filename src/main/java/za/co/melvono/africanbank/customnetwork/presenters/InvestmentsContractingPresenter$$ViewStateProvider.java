/*
 * Tells Moxy which view state InvestmentsContractingPresenter uses, building a new
 * InvestmentsContractingView$$State on each call to getViewState.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentsContractingView$$State;

public class InvestmentsContractingPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentsContractingView$$State();
	}
}
