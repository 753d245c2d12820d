/*
 * Supplies CanCancelView$$State as the Moxy view state for CanCancelPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CanCancelView$$State;

public class CanCancelPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance on every call, so calls share no state.
        return new CanCancelView$$State();
    }
}
