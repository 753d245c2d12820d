/*
 * Hands Moxy a brand-new AccountsBiometricsCloseView$$State on every getViewState call; no
 * instance is cached or reused.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AccountsBiometricsCloseView$$State;

public class AccountsBiometricsClosePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountsBiometricsCloseView$$State();
    }


}
