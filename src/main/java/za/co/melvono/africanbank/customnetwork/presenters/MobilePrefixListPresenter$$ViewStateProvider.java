/*
 * Supplies Moxy with the view state for MobilePrefixListPresenter: each call returns a new
 * MobilePrefixListView$$State through which commands reach the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.MobilePrefixListView$$State;

public class MobilePrefixListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MobilePrefixListView$$State();
  }
}
