package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.CreditsBureauSaveView$$State;

/**
 * ViewStateProvider implementation for Moxy.
 * This class is generated and aimed to provide *ViewState classes
 * for MvpPresenters.
 */
public class CreditsBureauSavePresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Builds the Moxy view state for the bureau save view.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreditsBureauSaveView$$State();
    }
}
