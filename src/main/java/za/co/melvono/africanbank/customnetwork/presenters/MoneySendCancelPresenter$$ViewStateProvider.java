/*
 * Supplies Moxy with the view state for MoneySendCancelPresenter: each call creates a new
 * MoneySendCancelView$$State that relays commands to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.MoneySendCancelView$$State;

public class MoneySendCancelPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MoneySendCancelView$$State();
  }
}
