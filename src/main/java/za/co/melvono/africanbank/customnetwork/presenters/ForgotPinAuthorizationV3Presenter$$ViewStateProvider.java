/*
 * Gives Moxy a new ForgotPinAuthorizationV3View$$State on each request.
 * ForgotPinAuthorizationV3Presenter's view commands pass through that object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ForgotPinAuthorizationV3View$$State;

public class ForgotPinAuthorizationV3Presenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ForgotPinAuthorizationV3View$$State();
  }
}
