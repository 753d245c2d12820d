/*
 * Supplies Moxy with the view state for ManageChangePasswordPresenter: each call returns a new
 * ManageChangePasswordView$$State that relays commands to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ManageChangePasswordView$$State;

public class ManageChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ManageChangePasswordView$$State();
  }
}
