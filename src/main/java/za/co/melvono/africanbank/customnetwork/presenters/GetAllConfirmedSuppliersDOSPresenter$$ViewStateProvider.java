/*
 * Gives Moxy the view state for GetAllConfirmedSuppliersDOSPresenter; each getViewState call
 * returns a new GetAllConfirmedSuppliersDOSView$$State instead of reusing one shared instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetAllConfirmedSuppliersDOSView$$State;

public class GetAllConfirmedSuppliersDOSPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetAllConfirmedSuppliersDOSView$$State();
    }
}
