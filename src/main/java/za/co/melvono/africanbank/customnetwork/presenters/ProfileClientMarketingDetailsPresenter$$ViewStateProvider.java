/*
 * Supplies Moxy with the view state for ProfileClientMarketingDetailsPresenter; getViewState
 * builds a new ProfileClientMarketingDetailsView$$State each time it is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ProfileClientMarketingDetailsView$$State;

public class ProfileClientMarketingDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileClientMarketingDetailsView$$State();
    }
}
