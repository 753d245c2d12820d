package com.obledor.android.core.features.presenters.logger;

import com.obledor.android.core.features.views.logger.LoggerView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for LoggerView.
 */
public class LoggerPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Returns a fresh LoggerView$$State on every call, so callers never share one state instance.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoggerView$$State();
    }
}
