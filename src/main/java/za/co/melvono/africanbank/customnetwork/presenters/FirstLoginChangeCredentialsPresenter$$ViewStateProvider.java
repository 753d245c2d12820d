/*
 * Supplies Moxy with the view state for the first-login change-credentials presenter by returning
 * a new FirstLoginChangeCredentialsView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FirstLoginChangeCredentialsView$$State;

public class FirstLoginChangeCredentialsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FirstLoginChangeCredentialsView$$State();
    }
}
