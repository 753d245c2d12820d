/*
 * Gives Moxy the view state for RegisterInitializeSelfiePresenter by building a
 * RegisterInitializeSelfieView$$State, the MvpViewState through which the presenter's commands
 * reach its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterInitializeSelfieView$$State;

public class RegisterInitializeSelfiePresenter$$ViewStateProvider extends ViewStateProvider {

    public RegisterInitializeSelfiePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance on every call, so no view state is shared between presenters.
        return new RegisterInitializeSelfieView$$State();
    }
}
