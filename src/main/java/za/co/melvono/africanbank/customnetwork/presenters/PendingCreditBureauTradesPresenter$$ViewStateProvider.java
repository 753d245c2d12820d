/*
 * Moxy view state provider for PendingCreditBureauTradesPresenter. Every call constructs a new
 * PendingCreditBureauTradesView$$State to record view commands and replay them.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditBureauTradesView$$State;

public class PendingCreditBureauTradesPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditBureauTradesView$$State viewState = (new PendingCreditBureauTradesView$$State());
      return viewState;
   }
}
