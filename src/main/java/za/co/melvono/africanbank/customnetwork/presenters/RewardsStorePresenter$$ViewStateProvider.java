/*
 * Tells Moxy which view-state object backs RewardsStorePresenter: a RewardsStoreView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RewardsStoreView$$State;

public class RewardsStorePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance is returned on each call, so no state object is shared between calls.
        return new RewardsStoreView$$State();
    }
}
