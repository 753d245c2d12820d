/*
 * Gives Moxy a new ListDebicheckMandatesView$$State on each request; this provider keeps no state
 * of its own.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ListDebicheckMandatesView$$State;

public class ListDebicheckMandatesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ListDebicheckMandatesView$$State();
    }
}
