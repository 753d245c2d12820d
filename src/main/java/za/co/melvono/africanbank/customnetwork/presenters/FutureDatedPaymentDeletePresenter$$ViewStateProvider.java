/*
 * Hands Moxy a new FutureDatedPaymentDeleteView$$State whenever it needs one;
 * FutureDatedPaymentDeletePresenter writes its view commands into that state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FutureDatedPaymentDeleteView$$State;

public class FutureDatedPaymentDeletePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FutureDatedPaymentDeleteView$$State();
  }
}
