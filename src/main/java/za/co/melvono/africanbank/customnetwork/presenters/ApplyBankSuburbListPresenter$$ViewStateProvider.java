/*
 * Hands Moxy a new ApplyBankSuburbListView$$State on each call, the view state that
 * ApplyBankSuburbListPresenter's getViewState commands go through.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ApplyBankSuburbListView$$State;

public class ApplyBankSuburbListPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ApplyBankSuburbListView$$State();
  }
}
