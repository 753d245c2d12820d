/*
 * Gives Moxy the view state for MessageDetailsPresenter, creating a MessageDetailsView$$State when
 * asked.
 */
package com.obledor.android.core.features.presenters.messages;

import com.obledor.android.core.features.views.messages.MessageDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for MessageDetailsView.
 */
public class MessageDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to get the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance each call; nothing is cached.
        return new MessageDetailsView$$State();
    }
}
