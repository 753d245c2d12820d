/*
 * Returns a new DocAuthenticationMethodView$$State, the Moxy view state through which
 * DocAuthenticationMethodPresenter sends commands to its view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DocAuthenticationMethodView$$State;

public class DocAuthenticationMethodPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocAuthenticationMethodView$$State();
    }
}
