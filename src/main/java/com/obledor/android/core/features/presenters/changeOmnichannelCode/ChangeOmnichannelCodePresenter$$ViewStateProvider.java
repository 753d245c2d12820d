/*
 * Provides Moxy a ChangeOmnichannelCodeView$$State, which keeps view commands and replays them to
 * any screen that attaches later.
 */
package com.obledor.android.core.features.presenters.changeOmnichannelCode;

import com.obledor.android.core.features.views.changeOmnichannelCode.ChangeOmnichannelCodeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ChangeOmnichannelCodeView.
 */
public class ChangeOmnichannelCodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call creates a separate state, so callers never share one.
        return new ChangeOmnichannelCodeView$$State();
    }
}
