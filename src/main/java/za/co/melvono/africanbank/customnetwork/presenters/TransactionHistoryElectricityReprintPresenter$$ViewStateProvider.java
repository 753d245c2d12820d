/*
 * Returns a new TransactionHistoryElectricityReprintView$$State, the Moxy view state that buffers
 * commands for the electricity reprint view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.TransactionHistoryElectricityReprintView$$State;

public class TransactionHistoryElectricityReprintPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransactionHistoryElectricityReprintView$$State();
    }
}
