/*
 * Supplies Moxy a DigitalDocumentsView$$State, which stores commands sent to the view and
 * reapplies them when screens attach.
 */
package com.obledor.android.core.features.presenters.digitalDocuments;

import com.obledor.android.core.features.views.digitalDocuments.DigitalDocumentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for DigitalDocumentsView.
 */
public class DigitalDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Nothing is cached; every call returns a fresh state.
        return new DigitalDocumentsView$$State();
    }
}
