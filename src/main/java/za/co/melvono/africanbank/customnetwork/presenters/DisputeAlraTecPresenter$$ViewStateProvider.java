package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.DisputeAlraTecView$$State;

/**
 * Gives Moxy a new DisputeAlraTecView$$State each call, one state per presenter instance.
 */
public class DisputeAlraTecPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DisputeAlraTecView$$State();
    }


}
