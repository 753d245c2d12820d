/*
 * Supplies Moxy with the view state for AlraTecTransListPresenter, so that presenter's view
 * commands pass through an AlraTecTransListView$$State.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.AlraTecTransListView$$State;

public class AlraTecTransListPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * A new state object is built on every call and none is cached here.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AlraTecTransListView$$State();
    }
}
