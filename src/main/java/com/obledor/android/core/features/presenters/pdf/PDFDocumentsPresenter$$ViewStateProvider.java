/*
 * Gives Moxy the view state for PDFDocumentsPresenter by building a PDFDocumentsView$$State when
 * asked.
 */
package com.obledor.android.core.features.presenters.pdf;

import com.obledor.android.core.features.views.pdf.PDFDocumentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for PDFDocumentsView.
 */
public class PDFDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object every call; nothing is stored.
        return new PDFDocumentsView$$State();
    }
}
