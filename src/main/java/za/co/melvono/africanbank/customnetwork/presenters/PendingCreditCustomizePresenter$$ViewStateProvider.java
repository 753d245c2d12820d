/*
 * Moxy view state provider for PendingCreditCustomizePresenter. Each call returns a new
 * PendingCreditCustomizeView$$State to record view commands and replay them.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditCustomizeView$$State;

public class PendingCreditCustomizePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditCustomizeView$$State viewState = (new PendingCreditCustomizeView$$State());
      return viewState;
   }
}
