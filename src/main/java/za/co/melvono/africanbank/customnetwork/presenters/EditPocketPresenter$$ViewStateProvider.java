/*
 * Gives Moxy a new EditPocketView$$State each time it asks. EditPocketPresenter's getViewState
 * calls go through that object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.EditPocketView$$State;

public class EditPocketPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EditPocketView$$State();
  }
}
