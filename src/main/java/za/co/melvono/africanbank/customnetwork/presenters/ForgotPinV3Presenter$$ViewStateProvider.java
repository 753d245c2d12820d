/*
 * Supplies Moxy with the view state for ForgotPinV3Presenter. Each call to getViewState returns a
 * new ForgotPinV3View$$State instance, and the presenter sends its view commands through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ForgotPinV3View$$State;

public class ForgotPinV3Presenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new ForgotPinV3View$$State();
	}
}
