/*
 * Gives Moxy the view state for InvestmentStatementsGeneratePresenter by building a new
 * InvestmentStatementsGenerateView$$State on every call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentStatementsGenerateView$$State;

public class InvestmentStatementsGeneratePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentStatementsGenerateView$$State();
	}
}
