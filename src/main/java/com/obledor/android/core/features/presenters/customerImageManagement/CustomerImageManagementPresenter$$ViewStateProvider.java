/*
 * Hands Moxy a CustomerImageManagementView$$State that holds commands for the view so
 * later-attached screens still get them.
 */
package com.obledor.android.core.features.presenters.customerImageManagement;

import com.obledor.android.core.features.views.customerImageManagement.CustomerImageManagementView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CustomerImageManagementView.
 */
public class CustomerImageManagementPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a separate state; none is reused.
        return new CustomerImageManagementView$$State();
    }
}
