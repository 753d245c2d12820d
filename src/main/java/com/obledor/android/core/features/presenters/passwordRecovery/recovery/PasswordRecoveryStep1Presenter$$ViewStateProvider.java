/*
 * Gives Moxy the view state for PasswordRecoveryStep1Presenter, building a
 * PasswordRecoveryStep1View$$State taken from the views.passwordRecovery.recover package.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.recovery;

import com.obledor.android.core.features.views.passwordRecovery.recover.PasswordRecoveryStep1View$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for PasswordRecoveryStep1View.
 */
public class PasswordRecoveryStep1Presenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object each call; nothing here is cached or shared.
        return new PasswordRecoveryStep1View$$State();
    }
}
