/*
 * Gives Moxy the view state for RegisterResumeProcessPresenter by building a
 * RegisterResumeProcessView$$State, the MvpViewState through which the presenter's commands reach
 * its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterResumeProcessView$$State;

public class RegisterResumeProcessPresenter$$ViewStateProvider extends ViewStateProvider {

    public RegisterResumeProcessPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance on every call, so no view state is shared between presenters.
        return new RegisterResumeProcessView$$State();
    }
}
