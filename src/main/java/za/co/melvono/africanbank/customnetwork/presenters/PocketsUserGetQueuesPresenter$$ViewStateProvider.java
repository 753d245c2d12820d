/*
 * Returns a new PocketsUserGetQueuesView$$State on every getViewState call, supplying the view
 * state used by PocketsUserGetQueuesPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserGetQueuesView$$State;

public class PocketsUserGetQueuesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserGetQueuesView$$State();
    }
}
