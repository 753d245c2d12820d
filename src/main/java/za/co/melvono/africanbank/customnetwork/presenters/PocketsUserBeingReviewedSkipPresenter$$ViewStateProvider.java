/*
 * Gives Moxy the view state for PocketsUserBeingReviewedSkipPresenter. Each getViewState call
 * returns a new PocketsUserBeingReviewedSkipView$$State that carries commands for the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserBeingReviewedSkipView$$State;

public class PocketsUserBeingReviewedSkipPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserBeingReviewedSkipView$$State();
    }
}
