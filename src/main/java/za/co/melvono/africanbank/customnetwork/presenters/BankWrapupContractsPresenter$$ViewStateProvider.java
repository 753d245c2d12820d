/*
 * Returns a new BankWrapupContractsView$$State per call, serving as the view state of
 * BankWrapupContractsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BankWrapupContractsView$$State;

public class BankWrapupContractsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BankWrapupContractsView$$State();
  }
}
