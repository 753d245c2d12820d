/*
 * Supplies Moxy with a new InvestPayoutChangeView$$State for InvestPayoutChangePresenter. The
 * presenter's getViewState() calls reach this object, which passes them on to the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestPayoutChangeView$$State;

public class InvestPayoutChangePresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestPayoutChangeView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestPayoutChangeView$$State();
		return viewState;
	}
}
