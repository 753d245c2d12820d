/*
 * Gives Moxy the view state for PocketsAccountFeesParametersPresenter; each getViewState call
 * builds a new PocketsAccountFeesParametersView$$State instead of returning a kept one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsAccountFeesParametersView$$State;

public class PocketsAccountFeesParametersPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PocketsAccountFeesParametersView$$State();
	}

	public PocketsAccountFeesParametersPresenter$$ViewStateProvider() {
		super();
	}
}
