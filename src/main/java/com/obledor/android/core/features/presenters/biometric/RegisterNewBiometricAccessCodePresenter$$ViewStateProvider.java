/*
 * Gives Moxy a RegisterNewBiometricAccessCodeView$$State, the buffer of view commands replayed to
 * any screen that attaches after they were issued.
 */
package com.obledor.android.core.features.presenters.biometric;

import com.obledor.android.core.features.views.biometric.RegisterNewBiometricAccessCodeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for RegisterNewBiometricAccessCodeView.
 */
public class RegisterNewBiometricAccessCodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new state, so no command history is shared.
        return new RegisterNewBiometricAccessCodeView$$State();
    }
}
