package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.ParametersProductDescriptionView$$State;

/**
 * Supplies Moxy with the view state that records and replays commands for
 * ParametersProductDescriptionPresenter.
 */
public class ParametersProductDescriptionPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Returns a new state object on each call. Moxy records the view commands in it and replays
     * them.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ParametersProductDescriptionView$$State();
    }
}
