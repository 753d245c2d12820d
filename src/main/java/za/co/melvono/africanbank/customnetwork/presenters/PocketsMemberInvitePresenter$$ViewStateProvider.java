/*
 * Gives Moxy a new PocketsMemberInviteView$$State per request, the object that
 * PocketsMemberInvitePresenter's view commands pass through before reaching attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsMemberInviteView$$State;

public class PocketsMemberInvitePresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsMemberInviteView$$State();
	}
}
