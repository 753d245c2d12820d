/*
 * Returns a new LottoGetEligibilityView$$State on each getViewState call, supplying Moxy with a
 * view state object.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.LottoGetEligibilityView$$State;

public class LottoGetEligibilityPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LottoGetEligibilityView$$State();
    }
}
