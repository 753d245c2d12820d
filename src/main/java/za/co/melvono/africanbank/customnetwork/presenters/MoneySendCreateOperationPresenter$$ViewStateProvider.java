/*
 * Supplies Moxy with the view state for MoneySendCreateOperationPresenter: each call returns a new
 * MoneySendCreateOperationView$$State for the presenter's commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.MoneySendCreateOperationView$$State;

public class MoneySendCreateOperationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MoneySendCreateOperationView$$State();
  }
}
