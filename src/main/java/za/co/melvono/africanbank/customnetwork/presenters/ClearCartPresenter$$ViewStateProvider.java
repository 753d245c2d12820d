/*
 * Hands Moxy the view-state object for ClearCartPresenter, building a new ClearCartView$$State on
 * every getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ClearCartView$$State;

public class ClearCartPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ClearCartView$$State();
  }
}
