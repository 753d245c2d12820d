/*
 * Supplies Moxy with the view state for LottoGetPickMethodPresenter: every call returns a new
 * LottoGetPickMethodView$$State, and the presenter's view commands pass through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.LottoGetPickMethodView$$State;

public class LottoGetPickMethodPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LottoGetPickMethodView$$State();
  }
}
