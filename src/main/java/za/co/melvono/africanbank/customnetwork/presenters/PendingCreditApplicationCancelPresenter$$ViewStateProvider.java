/*
 * Gives PendingCreditApplicationCancelPresenter its Moxy view state. Every call creates a new
 * PendingCreditApplicationCancelView$$State, which queues commands for the view and replays them
 * when one attaches.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditApplicationCancelView$$State;

public class PendingCreditApplicationCancelPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditApplicationCancelView$$State viewState = (new PendingCreditApplicationCancelView$$State());
      return viewState;
   }
}
