/*
 * Hands Moxy the view state for ContactsListPresenter, creating a new ContactsListView$$State with
 * every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ContactsListView$$State;

public class ContactsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ContactsListView$$State();
    }
}
