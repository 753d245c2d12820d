/*
 * Gives Moxy the view state behind FraudnetSubmitPresenter. Each getViewState call builds a new
 * FraudnetSubmitView$$State, which carries the presenter's commands to its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FraudnetSubmitView$$State;

public class FraudnetSubmitPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new FraudnetSubmitView$$State();
	}
}
