/*
 * Supplies Moxy with a new ApplyBankDetailsCloseView$$State for ApplyBankDetailsClosePresenter, so
 * view commands are recorded and replayed to views that attach.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankDetailsCloseView$$State;

public class ApplyBankDetailsClosePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankDetailsCloseView$$State();
    }
}
