/*
 * Tells Moxy to back RollOverContractsPresenter with a RollOverContractsView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverContractsView$$State;

public class RollOverContractsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh instance is made each time this is called.
        return new RollOverContractsView$$State();
    }
}
