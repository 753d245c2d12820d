/*
 * Gives Moxy the view state for RewardsUpdateOnboardingPresenter: a
 * RewardsUpdateOnboardingView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RewardsUpdateOnboardingView$$State;

public class RewardsUpdateOnboardingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance is built on every call, so no two callers share one state object.
        return new RewardsUpdateOnboardingView$$State();
    }
}
