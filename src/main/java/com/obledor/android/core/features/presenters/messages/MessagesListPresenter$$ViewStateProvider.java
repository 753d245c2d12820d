/*
 * Gives Moxy the view state for MessagesListPresenter by creating a MessagesListView$$State when
 * asked.
 */
package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.features.views.messages.MessagesListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for MessagesListView.
 */
public class MessagesListPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance per call, because no field holds one.
        return new MessagesListView$$State();
    }
}
