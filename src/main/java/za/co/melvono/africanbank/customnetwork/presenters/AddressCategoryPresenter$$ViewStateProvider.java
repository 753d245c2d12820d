/*
 * Hands Moxy a new AddressCategoryView$$State each time getViewState is called.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AddressCategoryView$$State;

public class AddressCategoryPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new AddressCategoryView$$State();
   }
}
