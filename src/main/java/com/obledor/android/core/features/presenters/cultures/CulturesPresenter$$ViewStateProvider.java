/*
 * Provides Moxy a CulturesView$$State that stores view commands for replay on attach.
 */
package com.obledor.android.core.features.presenters.cultures;

import com.obledor.android.core.features.views.cultures.CulturesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for CulturesView.
 */
public class CulturesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Every call returns a new instance.
        return new CulturesView$$State();
    }
}
