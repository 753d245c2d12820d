/*
 * Gives Moxy the view state for RegisterSaveDetailsPresenter by building a
 * RegisterSaveDetailsView$$State, the MvpViewState through which the presenter's commands reach
 * its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterSaveDetailsView$$State;

public class RegisterSaveDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    public RegisterSaveDetailsPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance on every call, so no view state is shared between presenters.
        return new RegisterSaveDetailsView$$State();
    }
}
