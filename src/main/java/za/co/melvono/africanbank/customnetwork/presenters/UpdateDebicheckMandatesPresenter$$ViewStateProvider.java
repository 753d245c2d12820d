/*
 * Returns a new UpdateDebicheckMandatesView$$State, the Moxy view state for the DebiCheck mandate
 * update view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.UpdateDebicheckMandatesView$$State;

public class UpdateDebicheckMandatesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UpdateDebicheckMandatesView$$State();
    }
}
