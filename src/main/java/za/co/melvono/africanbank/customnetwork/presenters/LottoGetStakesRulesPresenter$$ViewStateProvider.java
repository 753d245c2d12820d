/*
 * Supplies Moxy with the view state for LottoGetStakesRulesPresenter: every call builds a new
 * LottoGetStakesRulesView$$State that carries the presenter's commands to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.LottoGetStakesRulesView$$State;

public class LottoGetStakesRulesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LottoGetStakesRulesView$$State();
  }
}
