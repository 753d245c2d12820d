/*
 * Gives Moxy a BiometricSettingsDetailsView$$State that records commands for the view and replays
 * them to screens attaching later.
 */
package com.obledor.android.core.features.presenters.biometric;

import com.obledor.android.core.features.views.biometric.BiometricSettingsDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for BiometricSettingsDetailsView.
 */
public class BiometricSettingsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance is returned per call; no state is reused.
        return new BiometricSettingsDetailsView$$State();
    }
}
