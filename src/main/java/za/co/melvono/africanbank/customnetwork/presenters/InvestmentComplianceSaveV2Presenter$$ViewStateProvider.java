/*
 * Gives Moxy the view state for InvestmentComplianceSaveV2Presenter. getViewState builds a new
 * InvestmentComplianceSaveV2View$$State on every call, with nothing cached.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestmentComplianceSaveV2View$$State;

public class InvestmentComplianceSaveV2Presenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InvestmentComplianceSaveV2View$$State();
	}
}
