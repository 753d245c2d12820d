/*
 * Gives Moxy a new MessageDetailView$$State on each getViewState call, the view state for
 * MessageDetailPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.MessageDetailView$$State;

public class MessageDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessageDetailView$$State();
    }
}
