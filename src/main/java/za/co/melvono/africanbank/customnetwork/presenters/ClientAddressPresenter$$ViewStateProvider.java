/*
 * Hands Moxy the view-state object for ClientAddressPresenter, building a new
 * ClientAddressView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ClientAddressView$$State;

public class ClientAddressPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ClientAddressView$$State();
  }
}
