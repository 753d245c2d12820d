/*
 * Provides Moxy with a fresh InvestWrapupSkipView$$State for InvestWrapupSkipPresenter. Commands
 * the presenter sends through getViewState() reach this object and then the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestWrapupSkipView$$State;

public class InvestWrapupSkipPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestWrapupSkipView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestWrapupSkipView$$State();
		return viewState;
	}
}
