/*
 * Gives Moxy the view state for GetApplicationContractsPresenter; each getViewState call returns a
 * new GetApplicationContractsView$$State instead of reusing one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetApplicationContractsView$$State;

public class GetApplicationContractsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetApplicationContractsView$$State();
    }
}
