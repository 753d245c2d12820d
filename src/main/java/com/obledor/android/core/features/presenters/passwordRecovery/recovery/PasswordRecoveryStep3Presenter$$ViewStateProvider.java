/*
 * Gives Moxy the view state for PasswordRecoveryStep3Presenter, building a
 * PasswordRecoveryStep3View$$State taken from the views.passwordRecovery.recover package.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.recovery;

import com.obledor.android.core.features.views.passwordRecovery.recover.PasswordRecoveryStep3View$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for PasswordRecoveryStep3View.
 */
public class PasswordRecoveryStep3Presenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object per call; this class keeps no field to reuse one.
        return new PasswordRecoveryStep3View$$State();
    }
}
