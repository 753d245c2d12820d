/*
 * Gives Moxy the view state for MessageDeletePresenter by building a MessageDeleteView$$State on
 * request.
 */
package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.features.views.messages.MessageDeleteView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for MessageDeleteView.
 */
public class MessageDeletePresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object per call, because no field keeps an earlier one.
        return new MessageDeleteView$$State();
    }
}
