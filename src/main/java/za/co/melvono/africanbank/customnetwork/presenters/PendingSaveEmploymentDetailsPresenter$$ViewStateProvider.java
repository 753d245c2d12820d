/*
 * Gives Moxy the view state for PendingSaveEmploymentDetailsPresenter; each getViewState call
 * builds a new PendingSaveEmploymentDetailsView$$State rather than reusing one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingSaveEmploymentDetailsView$$State;

public class PendingSaveEmploymentDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PendingSaveEmploymentDetailsView$$State();
	}

	public PendingSaveEmploymentDetailsPresenter$$ViewStateProvider() {
		super();
	}
}
