/*
 * Supplies Moxy with the view state for RolloverInitializePresenter, building a new
 * RolloverInitializeView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RolloverInitializeView$$State;

public class RolloverInitializePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RolloverInitializeView$$State();
    }
}
