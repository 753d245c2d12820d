/*
 * Gives Moxy the view state for PhishingMessagePresenter; every getViewState call returns a newly
 * built PhishingMessageView$$State instead of a stored one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PhishingMessageView$$State;

public class PhishingMessagePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PhishingMessageView$$State();
	}

	public PhishingMessagePresenter$$ViewStateProvider() {
		super();
	}
}
