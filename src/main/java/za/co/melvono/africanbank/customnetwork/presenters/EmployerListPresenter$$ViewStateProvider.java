/*
 * Gives Moxy a new EmployerListView$$State on request, to serve as the view state for
 * EmployerListPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.EmployerListView$$State;

public class EmployerListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EmployerListView$$State();
  }
}
