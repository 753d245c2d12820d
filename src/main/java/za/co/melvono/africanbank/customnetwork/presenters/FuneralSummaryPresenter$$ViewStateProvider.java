/*
 * Hands Moxy a new FuneralSummaryView$$State each time a view state is requested, so
 * FuneralSummaryPresenter's commands pass through that object to attached views.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralSummaryView$$State;

public class FuneralSummaryPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FuneralSummaryView$$State();
  }
}
