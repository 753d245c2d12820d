/*
 * Hands Moxy the view-state object for CheckOngoingProcessesPresenter, building a new
 * CheckOngoingProcessesView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CheckOngoingProcessesView$$State;

public class CheckOngoingProcessesPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CheckOngoingProcessesView$$State();
  }
}
