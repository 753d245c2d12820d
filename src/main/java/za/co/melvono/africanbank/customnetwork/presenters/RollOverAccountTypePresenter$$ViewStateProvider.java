/*
 * Supplies Moxy with the view state for RollOverAccountTypePresenter, namely a
 * RollOverAccountTypeView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RollOverAccountTypeView$$State;

public class RollOverAccountTypePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new instance on every call.
        return new RollOverAccountTypeView$$State();
    }
}
