/*
 * Supplies Moxy with the view state for the investment conclusion-details presenter by returning a
 * new InvestConclusionDetailsView$$State on each call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.InvestConclusionDetailsView$$State;

public class InvestConclusionDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InvestConclusionDetailsView$$State();
    }
}
