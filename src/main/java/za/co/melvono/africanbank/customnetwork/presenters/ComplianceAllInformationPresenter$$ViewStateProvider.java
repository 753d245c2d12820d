/*
 * Hands Moxy the view-state object for ComplianceAllInformationPresenter, building a new
 * ComplianceAllInformationView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ComplianceAllInformationView$$State;

public class ComplianceAllInformationPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ComplianceAllInformationView$$State();
  }
}
