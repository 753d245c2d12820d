/*
 * Gives Moxy the view state for PendingEnquiryListPresenter; each getViewState call builds a fresh
 * PendingEnquiryListView$$State, so calls never share an instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingEnquiryListView$$State;

public class PendingEnquiryListPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PendingEnquiryListView$$State();
	}

	public PendingEnquiryListPresenter$$ViewStateProvider() {
		super();
	}
}
