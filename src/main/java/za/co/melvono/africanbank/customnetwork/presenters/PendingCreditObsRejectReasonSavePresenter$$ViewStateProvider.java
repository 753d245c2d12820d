/*
 * Hands Moxy a new PendingCreditObsRejectReasonSaveView$$State on every getViewState call, giving
 * the presenter a view state that can record and replay view commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditObsRejectReasonSaveView$$State;

public class PendingCreditObsRejectReasonSavePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new PendingCreditObsRejectReasonSaveView$$State();
   }
}
