/*
 * Creates the Moxy view state used by PendingCreditBureauTradesSavePresenter. Each call returns a
 * new PendingCreditBureauTradesSaveView$$State, which holds view commands and replays them to
 * attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditBureauTradesSaveView$$State;

public class PendingCreditBureauTradesSavePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditBureauTradesSaveView$$State viewState = (new PendingCreditBureauTradesSaveView$$State());
      return viewState;
   }
}
