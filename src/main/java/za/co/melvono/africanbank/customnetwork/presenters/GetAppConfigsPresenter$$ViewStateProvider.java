/*
 * Supplies Moxy with the view state for the app-configs presenter by returning a new
 * GetAppConfigsListView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetAppConfigsListView$$State;

public class GetAppConfigsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetAppConfigsListView$$State();
    }
}
