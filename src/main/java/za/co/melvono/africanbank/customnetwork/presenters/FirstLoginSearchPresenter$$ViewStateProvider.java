/*
 * Gives Moxy a new FirstLoginSearchView$$State on request. FirstLoginSearchPresenter's commands go
 * through that view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FirstLoginSearchView$$State;

public class FirstLoginSearchPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FirstLoginSearchView$$State();
  }
}
