/*
 * Hands Moxy a new PocketsUserAddCreationRulesView$$State whenever asked, to serve as view state
 * for PocketsUserAddCreationRulesPresenter's view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserAddCreationRulesView$$State;

public class PocketsUserAddCreationRulesPresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsUserAddCreationRulesView$$State();
	}
}
