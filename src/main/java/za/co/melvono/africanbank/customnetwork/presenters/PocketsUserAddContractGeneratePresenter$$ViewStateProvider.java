/*
 * Gives Moxy a fresh PocketsUserAddContractGenerateView$$State per call, the view state through
 * which PocketsUserAddContractGeneratePresenter's commands reach its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserAddContractGenerateView$$State;

public class PocketsUserAddContractGeneratePresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsUserAddContractGenerateView$$State();
	}
}
