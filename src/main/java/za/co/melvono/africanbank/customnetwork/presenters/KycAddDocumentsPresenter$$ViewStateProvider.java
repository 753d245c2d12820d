/*
 * Builds a new KycAddDocumentsView$$State on every getViewState call, which serves as the view
 * state of KycAddDocumentsPresenter.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import za.co.melvono.africanbank.customnetwork.views.KycAddDocumentsView$$State;

/**
 * Used for Moxy Mvp Library.
 */
public class KycAddDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new KycAddDocumentsView$$State();
    }
}
