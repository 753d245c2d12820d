/*
 * Hands Moxy a new FutureDatedPaymentListView$$State when asked, and
 * FutureDatedPaymentListPresenter passes its view commands through that state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FutureDatedPaymentListView$$State;

public class FutureDatedPaymentListPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FutureDatedPaymentListView$$State();
  }
}
