/*
 * Hands Moxy a new FuneralWrapupListView$$State each time it asks, and FuneralWrapupListPresenter
 * issues its view commands into that state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralWrapupListView$$State;

public class FuneralWrapupListPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FuneralWrapupListView$$State();
  }
}
