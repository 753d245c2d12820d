/*
 * Supplies Moxy with a new InvestWrapupContractsView$$State for InvestWrapupContractsPresenter.
 * The presenter's getViewState() calls land here and are passed on to the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestWrapupContractsView$$State;

public class InvestWrapupContractsPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestWrapupContractsView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestWrapupContractsView$$State();
		return viewState;
	}
}
