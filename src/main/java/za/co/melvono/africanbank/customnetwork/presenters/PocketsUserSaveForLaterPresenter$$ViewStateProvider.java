/*
 * Gives Moxy the view state for PocketsUserSaveForLaterPresenter. Each getViewState call returns a
 * new PocketsUserSaveForLaterView$$State holding the presenter's view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserSaveForLaterView$$State;

public class PocketsUserSaveForLaterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserSaveForLaterView$$State();
    }
}
