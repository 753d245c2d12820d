/*
 * Lets Moxy get the view state for InvestmentRulesPresenter. Each call to getViewState returns a
 * new InvestmentRulesView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentRulesView$$State;

public class InvestmentRulesPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentRulesView$$State();
	}
}
