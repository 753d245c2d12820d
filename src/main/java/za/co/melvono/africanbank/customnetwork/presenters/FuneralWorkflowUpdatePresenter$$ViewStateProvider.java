/*
 * Hands Moxy a new FuneralWorkflowUpdateView$$State whenever a view state is requested;
 * FuneralWorkflowUpdatePresenter sends its loading and result commands through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FuneralWorkflowUpdateView$$State;

public class FuneralWorkflowUpdatePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FuneralWorkflowUpdateView$$State();
  }
}
