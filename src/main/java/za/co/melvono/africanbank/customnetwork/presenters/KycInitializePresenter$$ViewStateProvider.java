/*
 * Returns a new KycInitializeView$$State on each getViewState call, so Moxy gets a fresh view
 * state object whenever it asks this provider.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.KycInitializeView$$State;

public class KycInitializePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KycInitializeView$$State();
    }
}
