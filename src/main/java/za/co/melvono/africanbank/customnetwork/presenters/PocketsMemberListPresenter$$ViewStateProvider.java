/*
 * Returns a new PocketsMemberListView$$State for Moxy to use as the view state of
 * PocketsMemberListPresenter, so its view commands go through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsMemberListView$$State;

public class PocketsMemberListPresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsMemberListView$$State();
	}
}
