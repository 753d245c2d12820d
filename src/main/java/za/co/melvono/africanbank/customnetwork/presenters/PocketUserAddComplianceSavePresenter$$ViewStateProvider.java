/*
 * Returns a new PocketUserAddComplianceSaveView$$State on every getViewState call, supplying the
 * view state used by PocketUserAddComplianceSavePresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketUserAddComplianceSaveView$$State;

public class PocketUserAddComplianceSavePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketUserAddComplianceSaveView$$State();
    }
}
