/*
 * Supplies Moxy a BiometricSettingsManagerView$$State, which stores commands meant for the view
 * until attached screens can receive them.
 */
package com.obledor.android.core.features.presenters.biometric;

import com.obledor.android.core.features.views.biometric.BiometricSettingsManagerView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for BiometricSettingsManagerView.
 */
public class BiometricSettingsManagerPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A fresh state per call keeps separate callers from sharing command history.
        return new BiometricSettingsManagerView$$State();
    }
}
