/*
 * Supplies Moxy an ExportDataManagementView$$State, which holds commands for the view so
 * later-attached screens still get them.
 */
package com.obledor.android.core.features.presenters.exportData;

import com.obledor.android.core.features.views.exportData.ExportDataManagementView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ExportDataManagementView.
 */
public class ExportDataManagementPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A separate state is created per call; none is shared.
        return new ExportDataManagementView$$State();
    }
}
