/*
 * Gives Moxy the view state for GetAddressTypePresenter; each getViewState call returns a new
 * GetAddressTypeView$$State instead of reusing one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetAddressTypeView$$State;

public class GetAddressTypePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetAddressTypeView$$State();
    }
}
