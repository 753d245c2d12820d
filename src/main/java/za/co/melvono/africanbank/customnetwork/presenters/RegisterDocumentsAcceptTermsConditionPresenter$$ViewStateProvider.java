/*
 * Gives Moxy the view state for RegisterDocumentsAcceptTermsConditionPresenter: each getViewState
 * call builds a new RegisterDocumentsAcceptTermsConditionView$$State that buffers commands sent to
 * the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterDocumentsAcceptTermsConditionView$$State;

public class RegisterDocumentsAcceptTermsConditionPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterDocumentsAcceptTermsConditionView$$State();
    }
}
