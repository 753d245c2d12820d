/*
 * Creates a new ApplyBankDetailsSaveView$$State on each getViewState call and gives it to Moxy; no
 * instance is kept between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankDetailsSaveView$$State;

public class ApplyBankDetailsSavePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApplyBankDetailsSaveView$$State();
    }


}
