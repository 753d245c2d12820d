/*
 * Gives Moxy the view state for PocketsAccountFeesCurrentPresenter; each getViewState call creates
 * a new PocketsAccountFeesCurrentView$$State and returns it, sharing nothing between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsAccountFeesCurrentView$$State;

public class PocketsAccountFeesCurrentPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PocketsAccountFeesCurrentView$$State();
	}

	public PocketsAccountFeesCurrentPresenter$$ViewStateProvider() {
		super();
	}
}
