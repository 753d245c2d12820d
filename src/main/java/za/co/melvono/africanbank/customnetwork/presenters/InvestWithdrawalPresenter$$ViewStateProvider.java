/*
 * Gives Moxy a new InvestWithdrawalView$$State for InvestWithdrawalPresenter. View commands issued
 * through getViewState() go to this object and on to the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestWithdrawalView$$State;

public class InvestWithdrawalPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestWithdrawalView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestWithdrawalView$$State();
		return viewState;
	}
}
