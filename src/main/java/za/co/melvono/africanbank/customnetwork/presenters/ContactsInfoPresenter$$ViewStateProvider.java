/*
 * Builds a new ContactsInfoView$$State on each getViewState call, supplying Moxy with
 * ContactsInfoPresenter's view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ContactsInfoView$$State;

public class ContactsInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ContactsInfoView$$State();
    }
}
