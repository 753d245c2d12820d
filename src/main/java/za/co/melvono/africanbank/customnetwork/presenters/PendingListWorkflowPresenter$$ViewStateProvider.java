/*
 * Gives Moxy the view state for PendingListWorkflowPresenter; every getViewState call returns a
 * newly built PendingListWorkflowView$$State rather than a cached one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingListWorkflowView$$State;

public class PendingListWorkflowPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PendingListWorkflowView$$State();
	}

	public PendingListWorkflowPresenter$$ViewStateProvider() {
		super();
	}
}
