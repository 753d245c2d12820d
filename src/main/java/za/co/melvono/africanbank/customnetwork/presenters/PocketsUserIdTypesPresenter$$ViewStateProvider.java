/*
 * Returns a new PocketsUserIdTypesView$$State on every getViewState call, supplying the view state
 * used by PocketsUserIdTypesPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserIdTypesView$$State;

public class PocketsUserIdTypesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserIdTypesView$$State();
    }
}
