/*
 * Creates a new PaymentsAddValidateV2View$$State on each call, which Moxy then uses as the
 * PaymentsAddValidateV2Presenter's view state object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PaymentsAddValidateV2View$$State;

public class PaymentsAddValidateV2Presenter$$ViewStateProvider
  extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PaymentsAddValidateV2View$$State();
  }
}
