/*
 * Gives Moxy the view state for JoinPocketPresenter by returning a new JoinPocketView$$State from
 * each getViewState call.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.JoinPocketView$$State;

public class JoinPocketPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JoinPocketView$$State();
    }
}
