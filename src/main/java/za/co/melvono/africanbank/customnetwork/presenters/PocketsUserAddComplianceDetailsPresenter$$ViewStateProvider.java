/*
 * Creates a new PocketsUserAddComplianceDetailsView$$State each time, which Moxy uses as view
 * state for PocketsUserAddComplianceDetailsPresenter; no instance is reused here.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserAddComplianceDetailsView$$State;

public class PocketsUserAddComplianceDetailsPresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsUserAddComplianceDetailsView$$State();
	}
}
