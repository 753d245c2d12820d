/*
 * Creates and returns a new AddAddressSaveDirectView$$State each time Moxy requests the view state
 * through getViewState.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AddAddressSaveDirectView$$State;

public class AddAddressSaveDirectPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new AddAddressSaveDirectView$$State();
   }
}
