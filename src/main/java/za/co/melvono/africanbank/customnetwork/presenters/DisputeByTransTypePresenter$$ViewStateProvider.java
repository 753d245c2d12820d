/*
 * Builds the DisputeByTransTypeView$$State that Moxy uses as DisputeByTransTypePresenter's view
 * state, returning a new one on each getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DisputeByTransTypeView$$State;

public class DisputeByTransTypePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DisputeByTransTypeView$$State();
    }
}
