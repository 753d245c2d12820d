/*
 * Returns a new DeleteMessageView$$State so Moxy can route DeleteMessagePresenter's commands
 * through it to whichever view is attached.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DeleteMessageView$$State;

public class DeleteMessagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DeleteMessageView$$State();
    }
}
