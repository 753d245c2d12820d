/*
 * Tells Moxy which view state InvestmentSummarySavePresenter uses, returning a new
 * InvestmentSummarySaveView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentSummarySaveView$$State;

public class InvestmentSummarySavePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentSummarySaveView$$State();
	}
}
