/*
 * Gives Moxy the view state for PocketsUserAddUpdatePresenter. Each getViewState call returns a
 * new PocketsUserAddUpdateView$$State carrying the presenter's view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserAddUpdateView$$State;

public class PocketsUserAddUpdatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserAddUpdateView$$State();
    }
}
