/*
 * Supplies Moxy with the view state for MenuFunctionsPresenter: each call creates a new
 * MenuFunctionsView$$State that passes commands on to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.MenuFunctionsView$$State;

public class MenuFunctionsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MenuFunctionsView$$State();
  }
}
