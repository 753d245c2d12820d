/*
 * Supplies Moxy with the view state for RolloverTransferPresenter, building a new
 * RolloverTransferView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RolloverTransferView$$State;

public class RolloverTransferPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RolloverTransferView$$State();
    }
}
