package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.FensatiaGenericView$$State;

/**
 * Supplies the view state Moxy uses for the Fensatia view.
 */
public class FensatiaGenericPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FensatiaGenericView$$State();
  }
}
