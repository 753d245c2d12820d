/*
 * Hands Moxy an EmailDocumentsView$$State that holds view commands so screens attaching afterwards
 * receive them.
 */
package com.obledor.android.core.features.presenters.email;

import com.obledor.android.core.features.views.email.EmailDocumentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for EmailDocumentsView.
 */
public class EmailDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state is built on every call.
        return new EmailDocumentsView$$State();
    }
}
