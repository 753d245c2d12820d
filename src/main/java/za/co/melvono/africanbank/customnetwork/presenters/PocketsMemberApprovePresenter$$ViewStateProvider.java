/*
 * Hands Moxy a new PocketsMemberApproveView$$State whenever it asks, giving
 * PocketsMemberApprovePresenter the view-state object that its getViewState() calls go to.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsMemberApproveView$$State;

public class PocketsMemberApprovePresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsMemberApproveView$$State();
	}
}
