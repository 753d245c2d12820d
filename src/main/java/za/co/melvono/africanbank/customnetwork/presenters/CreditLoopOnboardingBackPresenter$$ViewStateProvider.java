/*
 * Gives Moxy this presenter's view state as a fresh CreditLoopOnboardingBackView$$State each time,
 * never reusing an earlier instance.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditLoopOnboardingBackView$$State;

public class CreditLoopOnboardingBackPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditLoopOnboardingBackView$$State();
    }


}
