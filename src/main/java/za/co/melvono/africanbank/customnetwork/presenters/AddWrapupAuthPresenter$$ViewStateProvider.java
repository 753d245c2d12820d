/*
 * Returns a fresh AddWrapupAuthView$$State on each getViewState call, so Moxy never reuses an
 * earlier view state object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AddWrapupAuthView$$State;

public class AddWrapupAuthPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new AddWrapupAuthView$$State();
   }
}
