/*
 * Provides Moxy with a BackgroundImageManagementView$$State, which holds view commands so a
 * reattached screen receives them again.
 */
package com.obledor.android.core.features.presenters.backgroundImageManagement;

import com.obledor.android.core.features.views.backgroundImageManagement.BackgroundImageManagementView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for BackgroundImageManagementView.
 */
public class BackgroundImageManagementPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call creates its own state, so states are never shared between callers.
        return new BackgroundImageManagementView$$State();
    }
}
