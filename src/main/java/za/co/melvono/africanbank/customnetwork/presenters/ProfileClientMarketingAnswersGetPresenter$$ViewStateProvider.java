/*
 * Returns a new ProfileClientMarketingAnswersGetView$$State on every getViewState call, supplying
 * the view state used by ProfileClientMarketingAnswersGetPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ProfileClientMarketingAnswersGetView$$State;

public class ProfileClientMarketingAnswersGetPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileClientMarketingAnswersGetView$$State();
    }
}
