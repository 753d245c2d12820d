/*
 * Supplies Moxy with a new InvestBeingReviewedSkipView$$State for
 * InvestBeingReviewedSkipPresenter. The presenter's getViewState() calls land on this object,
 * which passes them on to the attached view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestBeingReviewedSkipView$$State;

public class InvestBeingReviewedSkipPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		InvestBeingReviewedSkipView$$State viewState = new za.co.melvono.africanbank.customnetwork.views.InvestBeingReviewedSkipView$$State();
		return viewState;
	}
}
