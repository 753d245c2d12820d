/*
 * Hands Moxy a fresh InvestWrapupCloseView$$State for InvestWrapupClosePresenter. This object
 * receives the presenter's view commands and forwards them to the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestWrapupCloseView$$State;

public class InvestWrapupClosePresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestWrapupCloseView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestWrapupCloseView$$State();
		return viewState;
	}
}
