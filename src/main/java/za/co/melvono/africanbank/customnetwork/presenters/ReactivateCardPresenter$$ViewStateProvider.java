/*
 * Supplies Moxy with the view state for ReactivateCardPresenter, returning a new
 * ReactivateCardView$$State each time getViewState is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ReactivateCardView$$State;

public class ReactivateCardPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReactivateCardView$$State();
    }
}
