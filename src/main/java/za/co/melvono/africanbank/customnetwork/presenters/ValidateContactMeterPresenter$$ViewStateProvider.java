/*
 * Returns a fresh ValidateContactMeterView$$State on each getViewState call; Moxy uses this object
 * to hold commands for the presenter's views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ValidateContactMeterView$$State;

public class ValidateContactMeterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ValidateContactMeterView$$State();
    }
}
