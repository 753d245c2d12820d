/*
 * Gives Moxy the view state for GetBenefitsUrlPresenter; each getViewState call returns a new
 * GetBenefitsUrlView$$State instead of reusing one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetBenefitsUrlView$$State;

public class GetBenefitsUrlPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetBenefitsUrlView$$State();
    }
}
