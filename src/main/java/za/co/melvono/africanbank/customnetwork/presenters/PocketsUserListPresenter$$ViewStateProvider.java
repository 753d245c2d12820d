/*
 * Gives Moxy the view state for PocketsUserListPresenter. Each getViewState call returns a new
 * PocketsUserListView$$State for the presenter's view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserListView$$State;

public class PocketsUserListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserListView$$State();
    }
}
