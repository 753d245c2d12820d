/*
 * Gives Moxy an InternationalCodesView$$State, which stores view commands for replay to screens
 * that attach afterwards.
 */
package com.obledor.android.core.features.presenters.internationalCodes;

import com.obledor.android.core.features.views.internationalCodes.InternationalCodesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for InternationalCodesView.
 */
public class InternationalCodesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new state is returned per call; nothing is cached.
        return new InternationalCodesView$$State();
    }
}
