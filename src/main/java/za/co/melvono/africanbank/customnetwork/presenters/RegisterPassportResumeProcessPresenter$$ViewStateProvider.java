/*
 * Gives Moxy the view state for RegisterPassportResumeProcessPresenter: each getViewState call
 * builds a new RegisterPassportResumeProcessView$$State that buffers commands sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterPassportResumeProcessView$$State;

public class RegisterPassportResumeProcessPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterPassportResumeProcessView$$State();
    }
}
