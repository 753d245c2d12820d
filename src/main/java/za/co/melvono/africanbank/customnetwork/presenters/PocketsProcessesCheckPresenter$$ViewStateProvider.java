/*
 * Supplies Moxy with a new PocketsProcessesCheckView$$State on each call, the view state that
 * PocketsProcessesCheckPresenter sends its view commands to.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsProcessesCheckView$$State;

public class PocketsProcessesCheckPresenter$$ViewStateProvider extends ViewStateProvider
{

	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new PocketsProcessesCheckView$$State();
	}
}
