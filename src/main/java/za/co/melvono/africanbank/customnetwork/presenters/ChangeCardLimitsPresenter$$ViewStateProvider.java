/*
 * Hands Moxy the view-state object for ChangeCardLimitsPresenter; each getViewState call builds
 * and returns a new ChangeCardLimitsView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ChangeCardLimitsView$$State;

public class ChangeCardLimitsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangeCardLimitsView$$State();
  }
}
