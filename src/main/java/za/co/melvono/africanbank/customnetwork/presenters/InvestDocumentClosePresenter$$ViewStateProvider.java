/*
 * Provides Moxy with a new InvestDocumentCloseView$$State for InvestDocumentClosePresenter. This
 * object takes the presenter's view commands and passes them to the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestDocumentCloseView$$State;

public class InvestDocumentClosePresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestDocumentCloseView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestDocumentCloseView$$State();
		return viewState;
	}
}
