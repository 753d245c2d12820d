/*
 * Supplies Moxy with the view state for ManageChangePinPresenter: each call gives a new
 * ManageChangePinView$$State for relaying the presenter's commands.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ManageChangePinView$$State;

public class ManageChangePinPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ManageChangePinView$$State();
  }
}
