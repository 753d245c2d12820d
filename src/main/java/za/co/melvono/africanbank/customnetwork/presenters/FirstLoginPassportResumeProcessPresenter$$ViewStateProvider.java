/*
 * Supplies Moxy with the view state for the passport resume-process presenter by returning a new
 * FirstLoginPassportResumeProcessView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FirstLoginPassportResumeProcessView$$State;

public class FirstLoginPassportResumeProcessPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FirstLoginPassportResumeProcessView$$State();
    }
}
