package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditsDebiCheckAccountMandatesView$$State;

/**
 * ViewStateProvider implementation for Moxy.
 * This class is generated and aimed to provide *ViewState classes
 * for MvpPresenters.
 */
public class CreditsDebiCheckAccountMandatesPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Builds the Moxy view state for the account mandates view.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditsDebiCheckAccountMandatesView$$State();
    }
}
