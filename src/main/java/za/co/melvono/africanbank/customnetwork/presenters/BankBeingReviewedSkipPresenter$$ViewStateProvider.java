/*
 * Supplies a new BankBeingReviewedSkipView$$State whenever Moxy asks, serving as the view state of
 * BankBeingReviewedSkipPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.BankBeingReviewedSkipView$$State;

public class BankBeingReviewedSkipPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BankBeingReviewedSkipView$$State();
  }
}
