/*
 * Gives Moxy a RollOverFundingMethodsView$$State as the view state of
 * RollOverFundingMethodsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverFundingMethodsView$$State;

public class RollOverFundingMethodsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // The V2 presenter's provider returns this same state class.
        return new RollOverFundingMethodsView$$State();
    }
}
