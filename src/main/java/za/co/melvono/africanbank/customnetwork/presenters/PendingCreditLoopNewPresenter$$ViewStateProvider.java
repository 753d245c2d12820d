/*
 * Returns a new PendingCreditLoopNewView$$State so Moxy can record commands sent to the loop
 * presenter's view and replay them to views that attach.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditLoopNewView$$State;

public class PendingCreditLoopNewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PendingCreditLoopNewView$$State();
    }
}
