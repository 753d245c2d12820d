/*
 * Gives Moxy a fresh BeneficiariesAccountTypesListView$$State on every call, the view state that
 * BeneficiariesAccountTypesListPresenter sends its commands through.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BeneficiariesAccountTypesListView$$State;

public class BeneficiariesAccountTypesListPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BeneficiariesAccountTypesListView$$State();
  }
}
