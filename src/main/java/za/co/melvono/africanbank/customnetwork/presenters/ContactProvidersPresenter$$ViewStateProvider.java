/*
 * Gives Moxy ContactProvidersPresenter's view state by creating a new ContactProvidersView$$State
 * on each getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ContactProvidersView$$State;

public class ContactProvidersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ContactProvidersView$$State();
    }
}
