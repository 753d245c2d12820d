/*
 * Supplies Moxy with the view state for StopByTransTypePresenter, returning a new
 * StopByTransTypeView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.StopByTransTypeView$$State;

public class StopByTransTypePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StopByTransTypeView$$State();
    }
}
