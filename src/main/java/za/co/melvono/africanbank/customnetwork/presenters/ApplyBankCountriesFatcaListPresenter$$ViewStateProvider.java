/*
 * Returns a freshly constructed ApplyBankCountriesFatcaListView$$State to Moxy on each
 * getViewState call, with no caching between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankCountriesFatcaListView$$State;

public class ApplyBankCountriesFatcaListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankCountriesFatcaListView$$State();
    }


}
