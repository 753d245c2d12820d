/*
 * Provides Moxy with a fresh view-state object for the matching credit exam presenter. It records
 * commands sent to the view and replays them to views that attach.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditExamTransunionView$$State;

public class PendingCreditExamTransunionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditExamTransunionView$$State();
    }
}
