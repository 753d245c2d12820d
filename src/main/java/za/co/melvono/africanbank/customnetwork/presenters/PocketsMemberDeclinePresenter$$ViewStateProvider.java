/*
 * Creates a fresh PocketsMemberDeclineView$$State on each call, which Moxy uses as the view state
 * behind PocketsMemberDeclinePresenter's getViewState().
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsMemberDeclineView$$State;

public class PocketsMemberDeclinePresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsMemberDeclineView$$State();
	}
}
