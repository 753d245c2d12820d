/*
 * Gives Moxy the view state for RegisterInitializePresenter by building a
 * RegisterInitializeView$$State, the MvpViewState that carries the presenter's commands to its
 * view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterInitializeView$$State;

public class RegisterInitializePresenter$$ViewStateProvider extends ViewStateProvider {

    public RegisterInitializePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh instance per call, so nothing is shared between presenters.
        return new RegisterInitializeView$$State();
    }
}
