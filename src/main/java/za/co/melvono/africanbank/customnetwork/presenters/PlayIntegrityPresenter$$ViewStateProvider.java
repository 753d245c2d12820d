/*
 * Gives Moxy the view state for PlayIntegrityPresenter; each getViewState call returns a new
 * PlayIntegrityView$$State object, never a cached one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PlayIntegrityView$$State;

public class PlayIntegrityPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PlayIntegrityView$$State();
	}

	public PlayIntegrityPresenter$$ViewStateProvider() {
		super();
	}
}
