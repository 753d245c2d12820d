/*
 * Gives Moxy a new PocketsUserTitlesView$$State on each getViewState call, the view state for
 * PocketsUserTitlesPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserTitlesView$$State;

public class PocketsUserTitlesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserTitlesView$$State();
    }
}
