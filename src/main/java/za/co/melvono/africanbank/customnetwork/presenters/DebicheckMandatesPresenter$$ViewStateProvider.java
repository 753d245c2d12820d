/*
 * Hands Moxy a fresh DebicheckMandatesView$$State each time getViewState is called, giving
 * DebicheckMandatesPresenter the object its view commands pass through.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DebicheckMandatesView$$State;

public class DebicheckMandatesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DebicheckMandatesView$$State();
    }
}
