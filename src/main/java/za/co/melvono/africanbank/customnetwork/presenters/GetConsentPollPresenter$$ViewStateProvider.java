/*
 * Gives Moxy the view state for GetConsentPollPresenter; each getViewState call returns a new
 * GetConsentPollView$$State instead of reusing one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetConsentPollView$$State;

public class GetConsentPollPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetConsentPollView$$State();
    }
}
