/*
 * Gives ApplyBankComplianceSaveForLatePresenter a fresh ApplyBankSaveForLateView$$State, the view
 * state type shared with the AML and address save-for-later presenters.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankSaveForLateView$$State;

public class ApplyBankComplianceSaveForLatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankSaveForLateView$$State();
    }
}
