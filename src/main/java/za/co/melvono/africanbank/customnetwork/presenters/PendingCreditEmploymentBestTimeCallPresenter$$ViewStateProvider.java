/*
 * Supplies the Moxy view state for PendingCreditEmploymentBestTimeCallPresenter. Each call creates
 * a new PendingCreditEmploymentBestTimeCallView$$State, which records view commands and replays
 * them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditEmploymentBestTimeCallView$$State;

public class PendingCreditEmploymentBestTimeCallPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditEmploymentBestTimeCallView$$State viewState = (new PendingCreditEmploymentBestTimeCallView$$State());
      return viewState;
   }
}
