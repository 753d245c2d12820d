/*
 * Hands Moxy a new GamesStakesTicketCreateView$$State when asked; GamesStakesTicketCreatePresenter
 * sends its view commands through that state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GamesStakesTicketCreateView$$State;

public class GamesStakesTicketCreatePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new GamesStakesTicketCreateView$$State();
  }
}
