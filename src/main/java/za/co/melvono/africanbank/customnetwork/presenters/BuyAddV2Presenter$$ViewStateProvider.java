/*
 * Supplies BuyAddV2View$$State as the Moxy view state for BuyAddV2Presenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BuyAddV2View$$State;

public class BuyAddV2Presenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance on every call, so calls share no state.
        return new BuyAddV2View$$State();
    }
}
