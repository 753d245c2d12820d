/*
 * Gives Moxy a newly created KycGetDocumentsView$$State on each getViewState call, used as the
 * view state for KycGetDocumentsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.KycGetDocumentsView$$State;

/**
 * Used for Moxy Mvp Library.
 */
public class KycGetDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KycGetDocumentsView$$State();
    }
}
