/*
 * Supplies Moxy with the view state of RollOverDisbursementDetailsUpdatePresenter, a
 * RollOverDisbursementDetailsUpdateView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverDisbursementDetailsUpdateView$$State;

public class RollOverDisbursementDetailsUpdatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance is created per call, so state objects are never shared between callers.
        return new RollOverDisbursementDetailsUpdateView$$State();
    }
}
