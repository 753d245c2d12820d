/*
 * Gives Moxy the view state for GetDailyLimitPresenter; each getViewState call returns a new
 * GetDailyLimitView$$State instead of reusing one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetDailyLimitView$$State;

public class GetDailyLimitPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetDailyLimitView$$State();
    }
}
