/*
 * Builds and returns a fresh ApplyBankPostalCodeListView$$State for Moxy on each call, so no view
 * state instance is handed out twice.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankPostalCodeListView$$State;

public class ApplyBankPostalCodeListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankPostalCodeListView$$State();
    }


}
