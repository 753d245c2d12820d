/*
 * Creates a new KycForeignersInformationSaveView$$State each time Moxy asks through getViewState,
 * giving KycForeignersInformationSavePresenter its view state; nothing is cached between calls.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.KycForeignersInformationSaveView$$State;

/**
 * Used for Moxy Mvp Library.
 */
public class KycForeignersInformationSavePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KycForeignersInformationSaveView$$State();
    }
}
