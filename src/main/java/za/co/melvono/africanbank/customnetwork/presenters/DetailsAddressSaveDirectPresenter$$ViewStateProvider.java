/*
 * Hands Moxy a new DetailsAddressSaveDirectView$$State on every call, to serve as the view state
 * for DetailsAddressSaveDirectPresenter's commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DetailsAddressSaveDirectView$$State;

public class DetailsAddressSaveDirectPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DetailsAddressSaveDirectView$$State();
    }
}
