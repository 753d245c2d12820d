/*
 * Supplies Moxy with the view state for ContactDeletePresenter, constructing a new
 * ContactDeleteView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ContactDeleteView$$State;

public class ContactDeletePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ContactDeleteView$$State();
    }
}
