/*
 * Returns a new PocketsUserAddAddressGetView$$State each time Moxy asks; Moxy uses it as the view
 * state for PocketsUserAddAddressGetPresenter's commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserAddAddressGetView$$State;

public class PocketsUserAddAddressGetPresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsUserAddAddressGetView$$State();
	}
}
