/*
 * Returns a new PendingCreditDocumentsMoveNextView$$State as the Moxy view state of
 * PendingCreditDocumentsMoveNextPresenter. Its view commands are recorded there and replayed to
 * attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PendingCreditDocumentsMoveNextView$$State;

public class PendingCreditDocumentsMoveNextPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      PendingCreditDocumentsMoveNextView$$State viewState = (new PendingCreditDocumentsMoveNextView$$State());
      return viewState;
   }
}
