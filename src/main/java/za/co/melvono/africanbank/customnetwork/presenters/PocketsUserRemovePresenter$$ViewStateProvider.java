/*
 * Gives Moxy the view state for PocketsUserRemovePresenter. Each getViewState call returns a new
 * PocketsUserRemoveView$$State for the view's commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserRemoveView$$State;

public class PocketsUserRemovePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserRemoveView$$State();
    }
}
