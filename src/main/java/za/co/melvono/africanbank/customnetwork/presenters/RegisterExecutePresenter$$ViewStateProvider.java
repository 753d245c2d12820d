/*
 * Gives Moxy the view state for RegisterExecutePresenter: each getViewState call builds a new
 * RegisterExecuteView$$State that buffers commands sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.RegisterExecuteView$$State;

public class RegisterExecutePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegisterExecuteView$$State();
    }
}
