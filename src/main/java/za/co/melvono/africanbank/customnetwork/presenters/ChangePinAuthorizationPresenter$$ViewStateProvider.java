/*
 * Hands Moxy the view-state object for ChangePinAuthorizationPresenter, building a new
 * ChangePinAuthorizationView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ChangePinAuthorizationView$$State;

public class ChangePinAuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangePinAuthorizationView$$State();
  }
}
