/*
 * Lets Moxy obtain the view state for FuneralInsuranceAccountTypesPresenter. getViewState returns
 * a newly built FuneralInsuranceAccountTypesView$$State on every call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralInsuranceAccountTypesView$$State;

public class FuneralInsuranceAccountTypesPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new FuneralInsuranceAccountTypesView$$State();
	}
}
