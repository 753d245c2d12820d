/*
 * Returns a fresh ValueAddedCategoriesView$$State on each getViewState call; Moxy relays the
 * presenter's view commands through this state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ValueAddedCategoriesView$$State;

public class ValueAddedCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ValueAddedCategoriesView$$State();
    }
}
