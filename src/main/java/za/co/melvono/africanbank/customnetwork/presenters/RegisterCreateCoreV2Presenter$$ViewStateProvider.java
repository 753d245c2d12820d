/*
 * Gives Moxy the view state for RegisterCreateCoreV2Presenter: each getViewState call returns a
 * new RegisterCreateCoreV2View$$State that records view commands and replays them to attached
 * views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterCreateCoreV2View$$State;

public class RegisterCreateCoreV2Presenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RegisterCreateCoreV2View$$State();
  }
}
