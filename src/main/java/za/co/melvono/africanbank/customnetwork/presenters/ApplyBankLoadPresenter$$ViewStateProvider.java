/*
 * Supplies Moxy with the view state for ApplyBankLoadPresenter, creating a new
 * ApplyBankLoadView$$State each time getViewState is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankLoadView$$State;

public class ApplyBankLoadPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankLoadView$$State();
    }
}
