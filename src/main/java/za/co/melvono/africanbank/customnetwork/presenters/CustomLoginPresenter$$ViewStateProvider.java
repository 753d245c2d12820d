/*
 * Hands Moxy a new CustomLoginView$$State on every call to getViewState; no instance is cached or
 * shared.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CustomLoginView$$State;

public class CustomLoginPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CustomLoginView$$State();
    }


}
