/*
 * Supplies DeclineAdvicePresenter's view state as a new DeclineAdviceView$$State, through which
 * Moxy delivers that presenter's view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DeclineAdviceView$$State;

public class DeclineAdvicePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DeclineAdviceView$$State();
    }
}
