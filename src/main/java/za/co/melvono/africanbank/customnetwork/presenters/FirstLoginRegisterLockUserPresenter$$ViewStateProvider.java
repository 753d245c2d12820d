/*
 * Supplies Moxy with the view state for the first-login lock-user presenter by returning a new
 * FirstLoginRegisterLockUserView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FirstLoginRegisterLockUserView$$State;

public class FirstLoginRegisterLockUserPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FirstLoginRegisterLockUserView$$State();
    }
}
