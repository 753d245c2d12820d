/*
 * Tells Moxy which view state to build: getViewState returns a new
 * StopDebicheckMandatesView$$State on every call, which then buffers the commands sent to
 * StopDebicheckMandatesView.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.StopDebicheckMandatesView$$State;

public class StopDebicheckMandatesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StopDebicheckMandatesView$$State();
    }
}
