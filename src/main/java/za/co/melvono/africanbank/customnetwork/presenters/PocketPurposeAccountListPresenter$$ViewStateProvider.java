/*
 * Gives Moxy the view state for PocketPurposeAccountListPresenter; each getViewState call builds a
 * fresh PocketPurposeAccountListView$$State rather than reusing one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketPurposeAccountListView$$State;

public class PocketPurposeAccountListPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PocketPurposeAccountListView$$State();
	}

	public PocketPurposeAccountListPresenter$$ViewStateProvider() {
		super();
	}
}
