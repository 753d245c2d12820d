/*
 * Provides Moxy with the view state for ContactCategoryListPresenter, returning a new
 * ContactCategoryListView$$State from each getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ContactCategoryListView$$State;

public class ContactCategoryListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ContactCategoryListView$$State();
    }
}
