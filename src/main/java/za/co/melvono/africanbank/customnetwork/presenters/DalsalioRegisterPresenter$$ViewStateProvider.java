package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DalsalioRegisterView$$State;

/**
 * Creates the view state that buffers commands for the Dalsalio register view.
 */
public class DalsalioRegisterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DalsalioRegisterView$$State();
    }
}
