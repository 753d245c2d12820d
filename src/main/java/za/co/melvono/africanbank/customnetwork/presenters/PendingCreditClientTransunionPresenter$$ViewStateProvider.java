/*
 * Supplies PendingCreditClientTransunionPresenter's Moxy view state. Each call creates a new
 * PendingCreditClientTransunionView$$State, which records view commands and replays them to
 * attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditClientTransunionView$$State;

public class PendingCreditClientTransunionPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditClientTransunionView$$State viewState = (new PendingCreditClientTransunionView$$State());
      return viewState;
   }
}
