/*
 * Supplies Moxy with a newly built CardsOnHoldView$$State on each call, with no instance shared
 * between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CardsOnHoldView$$State;

public class CardsOnHoldPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CardsOnHoldView$$State();
    }


}
