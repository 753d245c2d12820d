/*
 * Hands Moxy the view-state object for ClientBenefitsRemovePresenter, building a new
 * ClientBenefitsRemoveView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ClientBenefitsRemoveView$$State;

public class ClientBenefitsRemovePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ClientBenefitsRemoveView$$State();
  }
}
