/*
 * Supplies Moxy with a new FirstLoginActivateView$$State each time this presenter's view state is
 * requested; nothing is kept between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FirstLoginActivateView$$State;

public class FirstLoginActivatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FirstLoginActivateView$$State();
    }


}
