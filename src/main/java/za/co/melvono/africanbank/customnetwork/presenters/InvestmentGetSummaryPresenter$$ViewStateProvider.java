/*
 * Tells Moxy which view state InvestmentGetSummaryPresenter uses, building a new
 * InvestmentGetSummaryView$$State on each call to getViewState.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentGetSummaryView$$State;

public class InvestmentGetSummaryPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentGetSummaryView$$State();
	}
}
