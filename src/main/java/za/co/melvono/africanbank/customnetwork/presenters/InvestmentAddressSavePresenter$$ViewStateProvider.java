/*
 * Hands Moxy a new InvestmentAddressSaveView$$State for InvestmentAddressSavePresenter. The
 * presenter's getViewState() calls land on this object, which passes them to the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentAddressSaveView$$State;

public class InvestmentAddressSavePresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestmentAddressSaveView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestmentAddressSaveView$$State();
		return viewState;
	}
}
