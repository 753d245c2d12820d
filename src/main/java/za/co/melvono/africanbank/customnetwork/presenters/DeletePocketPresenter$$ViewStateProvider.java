/*
 * Provides DeletePocketPresenter with a new DeletePocketView$$State, the Moxy view state through
 * which its view commands are sent.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DeletePocketView$$State;

public class DeletePocketPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DeletePocketView$$State();
    }
}
