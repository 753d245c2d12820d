/*
 * Supplies a new UserDocumentsCloseView$$State, the Moxy view state for the user-documents close
 * view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.UserDocumentsCloseView$$State;

public class UserDocumentsClosePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserDocumentsCloseView$$State();
    }
}
