/*
 * Hands Moxy an IntegratedPositionView$$State that holds commands sent to the view and reapplies
 * them when screens attach.
 */
package com.obledor.android.core.features.presenters.integratedPosition;

import com.obledor.android.core.features.views.integratedPosition.IntegratedPositionView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for IntegratedPositionView.
 */
public class IntegratedPositionPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call creates its own state, so no command history is shared.
        return new IntegratedPositionView$$State();
    }
}
