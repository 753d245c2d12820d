/*
 * Gives Moxy a new ForgotPinSelfieInitializeView$$State whenever it needs one, as the view state
 * for ForgotPinSelfieInitializePresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ForgotPinSelfieInitializeView$$State;

public class ForgotPinSelfieInitializePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ForgotPinSelfieInitializeView$$State();
  }
}
