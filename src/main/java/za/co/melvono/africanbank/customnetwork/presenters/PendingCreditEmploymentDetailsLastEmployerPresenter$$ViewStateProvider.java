/*
 * Provides PendingCreditEmploymentDetailsLastEmployerPresenter with its Moxy view state. Each call
 * builds a new PendingCreditEmploymentDetailsLastEmployerView$$State that records view commands
 * and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditEmploymentDetailsLastEmployerView$$State;

public class PendingCreditEmploymentDetailsLastEmployerPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditEmploymentDetailsLastEmployerView$$State viewState = (new PendingCreditEmploymentDetailsLastEmployerView$$State());
      return viewState;
   }
}
