/*
 * Gives Moxy a new EligibleTransactionTypesPopListView$$State on each request. The presenter's
 * view commands go through that state object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.EligibleTransactionTypesPopListView$$State;

public class EligibleTransactionTypesPopListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EligibleTransactionTypesPopListView$$State();
  }
}
