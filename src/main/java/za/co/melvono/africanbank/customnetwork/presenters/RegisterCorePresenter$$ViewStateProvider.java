/*
 * Gives Moxy a new RegisterCoreView$$State on each getViewState call, the view state for
 * RegisterCorePresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterCoreView$$State;

public class RegisterCorePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterCoreView$$State();
    }
}
