/*
 * Returns a new ApplyInvestTermsView$$State on every call, the Moxy view state behind
 * ApplyInvestTermsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyInvestTermsView$$State;

public class ApplyInvestTermsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ApplyInvestTermsView$$State();
  }
}
