/*
 * Gives Moxy the view state for RegisterFacialAuthenticationPresenter: each getViewState call
 * returns a new RegisterFacialAuthenticationView$$State that records view commands and replays
 * them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterFacialAuthenticationView$$State;

public class RegisterFacialAuthenticationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RegisterFacialAuthenticationView$$State();
  }
}
