package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditsAplicationSelectedOfferView$$State;

/**
 * ViewStateProvider implementation for Moxy.
 * This class is generated and aimed to provide *ViewState classes
 * for MvpPresenters.
 */
public class CreditsAplicationSelectedOfferPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * A fresh view state is returned each time Moxy asks, so each presenter instance keeps its own
     * command history.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditsAplicationSelectedOfferView$$State();
    }
}
