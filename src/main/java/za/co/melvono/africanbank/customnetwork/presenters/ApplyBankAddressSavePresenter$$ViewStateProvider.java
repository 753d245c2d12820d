/*
 * Builds a new ApplyBankAddressSaveView$$State whenever Moxy asks for this presenter's view state,
 * so no earlier instance is returned again.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankAddressSaveView$$State;

public class ApplyBankAddressSavePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankAddressSaveView$$State();
    }


}
