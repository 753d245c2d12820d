/*
 * Hands Moxy a new FutureDatedDetailsView$$State when asked; FutureDatedDetailsPresenter routes
 * its loading and result commands through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FutureDatedDetailsView$$State;

public class FutureDatedDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FutureDatedDetailsView$$State();
  }
}
