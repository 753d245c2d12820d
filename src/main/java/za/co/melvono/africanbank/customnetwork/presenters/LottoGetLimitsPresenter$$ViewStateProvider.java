/*
 * Gives Moxy a new LottoGetLimitsView$$State on each getViewState call, the view state for
 * LottoGetLimitsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.LottoGetLimitsView$$State;

public class LottoGetLimitsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LottoGetLimitsView$$State();
    }
}
