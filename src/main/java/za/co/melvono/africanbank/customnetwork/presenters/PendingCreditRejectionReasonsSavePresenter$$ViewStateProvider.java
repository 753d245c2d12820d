/*
 * Hands Moxy a new PendingCreditRejectionReasonsSaveView$$State whenever getViewState is called,
 * giving the presenter its replaying view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditRejectionReasonsSaveView$$State;

public class PendingCreditRejectionReasonsSavePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new PendingCreditRejectionReasonsSaveView$$State();
   }
}
