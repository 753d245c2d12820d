/*
 * Provides Moxy with a RollOverDetailsView$$State as the view state of RollOverDetailsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverDetailsView$$State;

public class RollOverDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call creates its own instance.
        return new RollOverDetailsView$$State();
    }
}
