/*
 * Hands Moxy a new GamesWinningNumbersView$$State each time it asks, and
 * GamesWinningNumbersPresenter issues its view commands into it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.GamesWinningNumbersView$$State;

public class GamesWinningNumbersPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new GamesWinningNumbersView$$State();
  }
}
