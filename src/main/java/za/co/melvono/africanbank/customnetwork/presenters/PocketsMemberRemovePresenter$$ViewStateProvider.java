/*
 * Builds a new PocketsMemberRemoveView$$State whenever Moxy needs view state for
 * PocketsMemberRemovePresenter; nothing is cached between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsMemberRemoveView$$State;

public class PocketsMemberRemovePresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsMemberRemoveView$$State();
	}
}
