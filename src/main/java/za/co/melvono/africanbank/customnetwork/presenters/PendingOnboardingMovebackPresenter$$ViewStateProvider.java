/*
 * Gives Moxy the view state for PendingOnboardingMovebackPresenter; each getViewState call returns
 * a new PendingOnboardingMovebackView$$State, so callers never share one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingOnboardingMovebackView$$State;

public class PendingOnboardingMovebackPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PendingOnboardingMovebackView$$State();
	}

	public PendingOnboardingMovebackPresenter$$ViewStateProvider() {
		super();
	}
}
