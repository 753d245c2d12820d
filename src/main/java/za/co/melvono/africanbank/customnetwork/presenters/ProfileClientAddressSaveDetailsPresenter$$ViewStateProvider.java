/*
 * Supplies Moxy with the view state for ProfileClientAddressSaveDetailsPresenter, returning a new
 * ProfileClientAddressSaveDetailsView$$State on each getViewState call so that commands reach
 * attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ProfileClientAddressSaveDetailsView$$State;

public class ProfileClientAddressSaveDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileClientAddressSaveDetailsView$$State();
    }
}
