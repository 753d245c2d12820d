/*
 * Gives Moxy a new ProcessNewUserView$$State on each getViewState call, the view state for
 * ProcessNewUserPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ProcessNewUserView$$State;

public class ProcessNewUserPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProcessNewUserView$$State();
    }
}
