/*
 * Gives Moxy the view state for PocketsUserAddProcessExecutePresenter. Each getViewState call
 * returns a new PocketsUserAddProcessExecuteView$$State that carries the presenter's view
 * commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserAddProcessExecuteView$$State;

public class PocketsUserAddProcessExecutePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserAddProcessExecuteView$$State();
    }
}
