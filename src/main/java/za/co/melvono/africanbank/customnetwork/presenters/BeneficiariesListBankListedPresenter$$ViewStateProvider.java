/*
 * Returns a new BeneficiariesListBankListedView$$State per call, the Moxy view state of
 * BeneficiariesListBankListedPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BeneficiariesListBankListedView$$State;

public class BeneficiariesListBankListedPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BeneficiariesListBankListedView$$State();
  }
}
