/*
 * Returns a new ActivateBreakGenerateView$$State on each getViewState call, so Moxy receives a
 * separate view state object every time it asks.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ActivateBreakGenerateView$$State;

public class ActivateBreakGeneratePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new ActivateBreakGenerateView$$State();
   }
}
