/*
 * Hands Moxy a new PendingCreditPurposeLoanView$$State whenever getViewState is called, to serve
 * as that presenter's replaying view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditPurposeLoanView$$State;

public class PendingCreditPurposeLoanPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new PendingCreditPurposeLoanView$$State();
   }
}
