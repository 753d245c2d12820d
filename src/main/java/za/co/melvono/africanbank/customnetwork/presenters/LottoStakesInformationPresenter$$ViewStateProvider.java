/*
 * Supplies Moxy with the view state for LottoStakesInformationPresenter: each call creates a new
 * LottoStakesInformationView$$State through which the presenter's commands reach the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.LottoStakesInformationView$$State;

public class LottoStakesInformationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LottoStakesInformationView$$State();
  }
}
