/*
 * Supplies Moxy with the view state for RollOverFundingMethodsV2Presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverFundingMethodsView$$State;

public class RollOverFundingMethodsV2Presenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // This is the same RollOverFundingMethodsView$$State class that the first funding-methods
        // presenter uses, since both presenters share one view interface.
        return new RollOverFundingMethodsView$$State();
    }
}
