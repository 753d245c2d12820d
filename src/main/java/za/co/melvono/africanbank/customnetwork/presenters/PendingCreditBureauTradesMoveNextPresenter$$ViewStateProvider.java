/*
 * Returns a new PendingCreditBureauTradesMoveNextView$$State for
 * PendingCreditBureauTradesMoveNextPresenter each time Moxy asks. The presenter's view commands
 * are held there and replayed to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditBureauTradesMoveNextView$$State;

public class PendingCreditBureauTradesMoveNextPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditBureauTradesMoveNextView$$State viewState = (new PendingCreditBureauTradesMoveNextView$$State());
      return viewState;
   }
}
