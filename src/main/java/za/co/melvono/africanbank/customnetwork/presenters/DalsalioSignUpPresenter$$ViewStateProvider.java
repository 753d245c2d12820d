package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DalsalioSignUpView$$State;

/**
 * Returns the view state for the Dalsalio sign-up presenter's view.
 */
public class DalsalioSignUpPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DalsalioSignUpView$$State();
    }
}
