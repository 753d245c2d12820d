/*
 * Gives Moxy the view state for GetAvailableBenefitsPresenter; each getViewState call returns a
 * new GetAvailableBenefitsView$$State instead of reusing one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetAvailableBenefitsView$$State;

public class GetAvailableBenefitsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetAvailableBenefitsView$$State();
    }
}
