/*
 * Gives Moxy the view state for GetAppConfigsV2Presenter; each getViewState call returns a new
 * GetAppConfigsV2ListView$$State instead of reusing one instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GetAppConfigsV2ListView$$State;

public class GetAppConfigsV2Presenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetAppConfigsV2ListView$$State();
    }
}
