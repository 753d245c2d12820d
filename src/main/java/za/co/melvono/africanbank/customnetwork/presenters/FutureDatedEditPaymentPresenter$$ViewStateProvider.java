/*
 * Hands Moxy a new FutureDatedEditView$$State when asked; FutureDatedEditPaymentPresenter sends
 * its view commands through that state object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FutureDatedEditView$$State;

public class FutureDatedEditPaymentPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FutureDatedEditView$$State();
  }
}
