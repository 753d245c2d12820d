/*
 * Gives Moxy the view state for GetBenefitsListPresenter; each getViewState call returns a new
 * GetBenefitsListView$$State instead of reusing one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetBenefitsListView$$State;

public class GetBenefitsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetBenefitsListView$$State();
    }
}
