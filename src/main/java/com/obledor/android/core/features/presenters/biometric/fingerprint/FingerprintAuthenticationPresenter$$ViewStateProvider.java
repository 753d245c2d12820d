/*
 * Provides Moxy a FingerprintAuthenticationView$$State, which holds commands sent to the view so
 * screens attaching later still receive them.
 */
package com.obledor.android.core.features.presenters.biometric.fingerprint;

import com.obledor.android.core.features.views.biometric.fingerprint.FingerprintAuthenticationView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for FingerprintAuthenticationView.
 */
public class FingerprintAuthenticationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A separate instance is created on every call.
        return new FingerprintAuthenticationView$$State();
    }
}
