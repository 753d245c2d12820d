/*
 * Hands Moxy the view-state object for ClientGamesLotteriesPresenter, building a new
 * ClientGamesLotteriesView$$State on every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ClientGamesLotteriesView$$State;

public class ClientGamesLotteriesPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ClientGamesLotteriesView$$State();
  }
}
