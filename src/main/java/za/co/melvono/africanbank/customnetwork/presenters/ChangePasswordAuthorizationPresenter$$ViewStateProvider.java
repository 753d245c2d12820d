/*
 * Hands Moxy the view-state object for ChangePasswordAuthorizationPresenter, building a new
 * ChangePasswordAuthorizationView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ChangePasswordAuthorizationView$$State;

public class ChangePasswordAuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangePasswordAuthorizationView$$State();
  }
}
