/*
 * Returns a new ProfileClientUserTypeView$$State on every getViewState call, supplying the view
 * state used by ProfileClientUserTypePresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ProfileClientUserTypeView$$State;

public class ProfileClientUserTypePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileClientUserTypeView$$State();
    }
}
