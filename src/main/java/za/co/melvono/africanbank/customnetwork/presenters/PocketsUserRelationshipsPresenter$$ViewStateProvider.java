/*
 * Returns a new PocketsUserRelationshipsView$$State on every getViewState call, supplying the view
 * state used by PocketsUserRelationshipsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.PocketsUserRelationshipsView$$State;

public class PocketsUserRelationshipsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PocketsUserRelationshipsView$$State();
    }
}
