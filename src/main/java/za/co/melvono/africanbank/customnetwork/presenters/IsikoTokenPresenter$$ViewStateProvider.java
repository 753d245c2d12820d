/*
 * Supplies Moxy with a fresh IsikoTokenView$$State each time getViewState is called, giving
 * IsikoTokenPresenter its view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.IsikoTokenView$$State;

public class IsikoTokenPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IsikoTokenView$$State();
    }
}
