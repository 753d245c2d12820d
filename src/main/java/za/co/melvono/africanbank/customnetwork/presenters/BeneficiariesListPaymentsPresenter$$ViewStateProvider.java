/*
 * Moxy asks here for the view state; each call constructs a separate
 * BeneficiariesListPaymentsView$$State rather than handing back an existing one.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BeneficiariesListPaymentsView$$State;

public class BeneficiariesListPaymentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BeneficiariesListPaymentsView$$State();
    }


}
