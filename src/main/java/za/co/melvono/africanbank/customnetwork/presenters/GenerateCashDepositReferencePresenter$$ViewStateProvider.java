/*
 * Hands Moxy a new GenerateCashDepositReferenceView$$State when asked;
 * GenerateCashDepositReferencePresenter routes its view commands through that state object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GenerateCashDepositReferenceView$$State;

public class GenerateCashDepositReferencePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new GenerateCashDepositReferenceView$$State();
  }
}
