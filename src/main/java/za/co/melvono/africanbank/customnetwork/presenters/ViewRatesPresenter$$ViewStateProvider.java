/*
 * Returns a new ViewRatesView$$State per getViewState call; Moxy routes view commands through it.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ViewRatesView$$State;

public class ViewRatesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ViewRatesView$$State();
    }
}
