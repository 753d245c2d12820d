/*
 * Gives Moxy the view state for RegisterCancelPresenter: each getViewState call returns a new
 * RegisterCancelView$$State that records view commands and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterCancelView$$State;

public class RegisterCancelPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RegisterCancelView$$State();
  }
}
