/*
 * Gives Moxy the view state for StopAlraTecPresenter: each getViewState call builds a new
 * StopAlraTecView$$State that buffers commands sent to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.StopAlraTecView$$State;

public class StopAlraTecPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StopAlraTecView$$State();
    }
}
