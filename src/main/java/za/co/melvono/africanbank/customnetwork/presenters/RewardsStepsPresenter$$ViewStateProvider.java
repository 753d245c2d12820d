/*
 * Tells Moxy which view-state object backs RewardsStepsPresenter: a RewardsStepsView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RewardsStepsView$$State;

public class RewardsStepsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance is returned on each call, so no state object is shared between calls.
        return new RewardsStepsView$$State();
    }
}
