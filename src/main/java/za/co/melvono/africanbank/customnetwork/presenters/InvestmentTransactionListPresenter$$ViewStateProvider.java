/*
 * Lets Moxy get the view state for InvestmentTransactionListPresenter. getViewState builds a new
 * InvestmentTransactionListView$$State each time it is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentTransactionListView$$State;

public class InvestmentTransactionListPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentTransactionListView$$State();
	}
}
