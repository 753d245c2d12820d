/*
 * Supplies Moxy with the view state for ProfileDetailsManagePresenter, returning a new
 * ProfileDetailsManageView$$State from every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ProfileDetailsManageView$$State;

public class ProfileDetailsManagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileDetailsManageView$$State();
    }
}
