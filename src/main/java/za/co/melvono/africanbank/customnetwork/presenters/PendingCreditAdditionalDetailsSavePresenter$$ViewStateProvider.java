/*
 * Supplies the Moxy view state for PendingCreditAdditionalDetailsSavePresenter. Each getViewState
 * call builds a new PendingCreditAdditionalDetailsSaveView$$State, which records the commands sent
 * to the view and replays them to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditAdditionalDetailsSaveView$$State;

public class PendingCreditAdditionalDetailsSavePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditAdditionalDetailsSaveView$$State viewState = (new PendingCreditAdditionalDetailsSaveView$$State());
      return viewState;
   }
}
