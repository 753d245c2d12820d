/*
 * Gives Moxy the view state for this presenter: every call creates a new
 * ApplyBankAMLSaveView$$State rather than sharing one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankAMLSaveView$$State;

public class ApplyBankAMLSavePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankAMLSaveView$$State();
    }


}
