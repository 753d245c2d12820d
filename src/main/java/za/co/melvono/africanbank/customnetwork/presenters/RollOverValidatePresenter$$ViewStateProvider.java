/*
 * Supplies Moxy with the view state for RollOverValidatePresenter, building a new
 * RollOverValidateView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverValidateView$$State;

public class RollOverValidatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RollOverValidateView$$State();
    }
}
