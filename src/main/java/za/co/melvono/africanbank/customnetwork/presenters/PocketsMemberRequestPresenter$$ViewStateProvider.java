/*
 * Provides Moxy with a fresh PocketsMemberRequestView$$State as the view state behind
 * PocketsMemberRequestPresenter's getViewState() calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsMemberRequestView$$State;

public class PocketsMemberRequestPresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsMemberRequestView$$State();
	}
}
