package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditsBankDetailsView$$State;

/**
 * ViewStateProvider implementation for Moxy.
 * This class is generated and aimed to provide *ViewState classes
 * for MvpPresenters.
 */
public class CreditsBankDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Builds the Moxy view state that queues commands for the bank details view.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditsBankDetailsView$$State();
    }
}
