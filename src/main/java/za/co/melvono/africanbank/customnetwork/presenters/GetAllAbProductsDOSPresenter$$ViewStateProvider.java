/*
 * Gives Moxy the view state for GetAllAbProductsDOSPresenter; each getViewState call returns a new
 * GetAllAbProductsDOSView$$State instead of reusing one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetAllAbProductsDOSView$$State;

public class GetAllAbProductsDOSPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetAllAbProductsDOSView$$State();
    }
}
