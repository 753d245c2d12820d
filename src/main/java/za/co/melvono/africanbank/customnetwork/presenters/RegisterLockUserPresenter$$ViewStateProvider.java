/*
 * Gives Moxy the view state for RegisterLockUserPresenter: each getViewState call builds a new
 * RegisterLockUserView$$State that buffers commands sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterLockUserView$$State;

public class RegisterLockUserPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterLockUserView$$State();
    }
}
