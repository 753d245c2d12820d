/*
 * Supplies Moxy with the view state for SaveApplicationIndicatorsPresenter, building a new
 * SaveApplicationIndicatorsView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.SaveApplicationIndicatorsView$$State;

public class SaveApplicationIndicatorsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SaveApplicationIndicatorsView$$State();
    }
}
