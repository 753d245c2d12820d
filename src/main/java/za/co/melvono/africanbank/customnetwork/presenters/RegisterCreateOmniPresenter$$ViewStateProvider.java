/*
 * Gives Moxy the view state for RegisterCreateOmniPresenter: each getViewState call builds a new
 * RegisterCreateOmniView$$State that buffers commands sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterCreateOmniView$$State;

public class RegisterCreateOmniPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterCreateOmniView$$State();
    }
}
