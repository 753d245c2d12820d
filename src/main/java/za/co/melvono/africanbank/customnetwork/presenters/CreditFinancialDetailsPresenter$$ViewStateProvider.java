/*
 * Returns a new CreditFinancialDetailsView$$State on every getViewState call, and Moxy keeps the
 * presenter's view commands in it for replay.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditFinancialDetailsView$$State;

public class CreditFinancialDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditFinancialDetailsView$$State();
    }
}
