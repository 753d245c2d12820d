package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditsLoopIndicatorsView$$State;

/**
 * ViewStateProvider implementation for Moxy.
 * This class is generated and aimed to provide *ViewState classes
 * for MvpPresenters.
 */
public class CreditsLoopIndicatorsSavePresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Builds the Moxy view state for the loop indicators view.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditsLoopIndicatorsView$$State();
    }
}
