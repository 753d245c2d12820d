/*
 * Hands Moxy the view-state object for ClientComplianceDetailsPresenter, building a new
 * ClientComplianceDetailsView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ClientComplianceDetailsView$$State;

public class ClientComplianceDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ClientComplianceDetailsView$$State();
  }
}
