/*
 * Returns a new UpdateDailyLimitAuthView$$State, the Moxy view state used by
 * UpdateDailyLimitsAuthPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.UpdateDailyLimitAuthView$$State;

public class UpdateDailyLimitsAuthPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UpdateDailyLimitAuthView$$State();
    }
}
