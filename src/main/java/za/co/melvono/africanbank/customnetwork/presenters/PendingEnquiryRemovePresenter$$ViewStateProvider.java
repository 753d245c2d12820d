/*
 * Gives Moxy the view state for PendingEnquiryRemovePresenter; each getViewState call builds a new
 * PendingEnquiryRemoveView$$State instead of reusing an earlier one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingEnquiryRemoveView$$State;

public class PendingEnquiryRemovePresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PendingEnquiryRemoveView$$State();
	}

	public PendingEnquiryRemovePresenter$$ViewStateProvider() {
		super();
	}
}
