/*
 * Supplies Moxy with the view state for SalarySwitchPresenter, building a new
 * SalarySwitchView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.SalarySwitchView$$State;

public class SalarySwitchPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SalarySwitchView$$State();
    }
}
