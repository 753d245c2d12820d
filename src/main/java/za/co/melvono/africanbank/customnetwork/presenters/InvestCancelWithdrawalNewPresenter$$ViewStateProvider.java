/*
 * Hands Moxy a fresh InvestCancelWithdrawalNewView$$State for InvestCancelWithdrawalNewPresenter.
 * Commands the presenter issues through getViewState() go to this object and then to the attached
 * view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestCancelWithdrawalNewView$$State;

public class InvestCancelWithdrawalNewPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestCancelWithdrawalNewView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestCancelWithdrawalNewView$$State();
		return viewState;
	}
}
