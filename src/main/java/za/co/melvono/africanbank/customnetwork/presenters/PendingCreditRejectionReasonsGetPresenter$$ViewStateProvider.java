/*
 * Hands Moxy a new PendingCreditRejectionReasonsGetView$$State whenever getViewState is called,
 * giving the presenter its replaying view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditRejectionReasonsGetView$$State;

public class PendingCreditRejectionReasonsGetPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new PendingCreditRejectionReasonsGetView$$State();
   }
}
