/*
 * Supplies Moxy with the view state for SaveUserClientPresenter, building a new
 * SaveUserClientView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.SaveUserClientView$$State;

public class SaveUserClientPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SaveUserClientView$$State();
    }
}
