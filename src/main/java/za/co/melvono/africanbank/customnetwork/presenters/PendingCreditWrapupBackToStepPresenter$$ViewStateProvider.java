/*
 * Moxy ViewStateProvider that builds a new PendingCreditWrapupBackToStepView$$State each time
 * getViewState is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupBackToStepView$$State;

public class PendingCreditWrapupBackToStepPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditWrapupBackToStepView$$State();
    }
}
