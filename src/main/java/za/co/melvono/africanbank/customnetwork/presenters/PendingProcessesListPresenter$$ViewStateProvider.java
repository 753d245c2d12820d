/*
 * Gives Moxy the view state for PendingProcessesListPresenter; each getViewState call creates a
 * fresh PendingProcessesListView$$State rather than returning a stored one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingProcessesListView$$State;

public class PendingProcessesListPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PendingProcessesListView$$State();
	}

	public PendingProcessesListPresenter$$ViewStateProvider() {
		super();
	}
}
