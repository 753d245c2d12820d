/*
 * Supplies Moxy with the view state for RollOverIncomeSourcePresenter, building a new
 * RollOverIncomeSourceView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverIncomeSourceView$$State;

public class RollOverIncomeSourcePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override

    public MvpViewState<? extends MvpView> getViewState() {
        return new RollOverIncomeSourceView$$State();
    }
}
