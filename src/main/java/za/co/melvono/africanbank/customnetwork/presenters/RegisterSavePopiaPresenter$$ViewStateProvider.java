/*
 * Gives Moxy the view state for RegisterSavePopiaPresenter by building a
 * RegisterSavePopiaView$$State, the MvpViewState through which the presenter's commands reach its
 * view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterSavePopiaView$$State;

public class RegisterSavePopiaPresenter$$ViewStateProvider extends ViewStateProvider {

    public RegisterSavePopiaPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Built afresh on each call, so no two presenters share one view state.
        return new RegisterSavePopiaView$$State();
    }
}
