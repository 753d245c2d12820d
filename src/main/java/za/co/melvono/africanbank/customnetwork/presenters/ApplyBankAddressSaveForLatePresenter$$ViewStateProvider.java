/*
 * Gives ApplyBankAddressSaveForLatePresenter a fresh ApplyBankSaveForLateView$$State, the same
 * view state type used by the AML and compliance save-for-later presenters.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankSaveForLateView$$State;

public class ApplyBankAddressSaveForLatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankSaveForLateView$$State();
    }
}
