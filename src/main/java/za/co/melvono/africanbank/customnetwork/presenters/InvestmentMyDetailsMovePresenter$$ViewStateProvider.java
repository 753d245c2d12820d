/*
 * Gives Moxy the view state for InvestmentMyDetailsMovePresenter. getViewState returns a new
 * InvestmentMyDetailsMoveView$$State each time it is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentMyDetailsMoveView$$State;

public class InvestmentMyDetailsMovePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentMyDetailsMoveView$$State();
	}
}
