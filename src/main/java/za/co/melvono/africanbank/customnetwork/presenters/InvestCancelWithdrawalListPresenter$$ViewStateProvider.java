/*
 * Gives Moxy a new InvestCancelWithdrawalView$$State for InvestCancelWithdrawalListPresenter. This
 * object receives the presenter's view commands and passes them on to the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestCancelWithdrawalView$$State;

public class InvestCancelWithdrawalListPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestCancelWithdrawalView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestCancelWithdrawalView$$State();
		return viewState;
	}
}
