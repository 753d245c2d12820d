/*
 * Creates a new UpdateDailyLimitView$$State, the Moxy view state that UpdateDailyLimitsPresenter
 * commands go through.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.UpdateDailyLimitView$$State;

public class UpdateDailyLimitsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UpdateDailyLimitView$$State();
    }
}
