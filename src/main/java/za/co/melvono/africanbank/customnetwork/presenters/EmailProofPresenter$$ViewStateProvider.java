/*
 * Gives Moxy a new EmailProofView$$State when asked. EmailProofPresenter's view calls pass through
 * that object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.EmailProofView$$State;

public class EmailProofPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EmailProofView$$State();
  }
}
