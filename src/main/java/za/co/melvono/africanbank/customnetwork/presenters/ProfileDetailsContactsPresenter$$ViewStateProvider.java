/*
 * Supplies Moxy with the view state for ProfileDetailsContactsPresenter by building a new
 * ProfileDetailsContactsView$$State on each getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ProfileDetailsContactsView$$State;

public class ProfileDetailsContactsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileDetailsContactsView$$State();
    }
}
