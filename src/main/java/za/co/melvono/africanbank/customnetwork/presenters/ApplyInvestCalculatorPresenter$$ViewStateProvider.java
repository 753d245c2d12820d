/*
 * Gives Moxy a fresh ApplyInvestCalculatorView$$State per call, which
 * ApplyInvestCalculatorPresenter queues its view commands in.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyInvestCalculatorView$$State;

public class ApplyInvestCalculatorPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ApplyInvestCalculatorView$$State();
  }
}
