/*
 * Gives Moxy the view state for MessagesCounterPresenter by creating a MessagesCounterView$$State
 * when asked.
 */
package com.obledor.android.core.features.presenters.messagesCounter;

import com.obledor.android.core.features.views.messagesCounter.MessagesCounterView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for MessagesCounterView.
 */
public class MessagesCounterPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance on every call, because this class keeps no field.
        return new MessagesCounterView$$State();
    }
}
