/*
 * Gives Moxy the view state for MessagesTypesPresenter, building a MessagesTypesView$$State on
 * request.
 */
package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.features.views.messages.MessagesTypesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for MessagesTypesView.
 */
public class MessagesTypesPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to get the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object each call; nothing is cached here.
        return new MessagesTypesView$$State();
    }
}
