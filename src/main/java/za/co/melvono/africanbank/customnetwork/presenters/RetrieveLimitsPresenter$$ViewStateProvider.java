/*
 * Gives Moxy the view state for RetrieveLimitsPresenter: each getViewState call builds a new
 * RetrieveLimitsView$$State that buffers commands sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RetrieveLimitsView$$State;

public class RetrieveLimitsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RetrieveLimitsView$$State();
    }
}
