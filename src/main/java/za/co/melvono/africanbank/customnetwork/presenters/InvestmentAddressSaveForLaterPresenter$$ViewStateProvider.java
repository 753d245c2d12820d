/*
 * Gives Moxy a new InvestmentAddressSaveForLaterView$$State for
 * InvestmentAddressSaveForLaterPresenter. This object receives the presenter's view commands
 * through getViewState() and passes them on to the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentAddressSaveForLaterView$$State;

public class InvestmentAddressSaveForLaterPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestmentAddressSaveForLaterView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestmentAddressSaveForLaterView$$State();
		return viewState;
	}
}
