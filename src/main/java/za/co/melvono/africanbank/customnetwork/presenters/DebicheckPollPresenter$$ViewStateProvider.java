/*
 * Gives Moxy the DebicheckPollView$$State instance that DebicheckPollPresenter uses to record its
 * commands and pass them to its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DebicheckPollView$$State;

public class DebicheckPollPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DebicheckPollView$$State();
    }
}
