/*
 * Returns a newly created BankConclusionDetailsView$$State to Moxy on every getViewState call;
 * nothing is cached across calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BankConclusionDetailsView$$State;

public class BankConclusionDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BankConclusionDetailsView$$State();
    }


}
