/*
 * Gives Moxy the view state for ValidateSecurityQuestionPresenter by building a
 * ValidateSecurityQuestionView$$State on request.
 */
package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.features.views.login.ValidateSecurityQuestionView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for ValidateSecurityQuestionView.
 */
public class ValidateSecurityQuestionPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter uses.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object each call; nothing is cached here.
        return new ValidateSecurityQuestionView$$State();
    }
}
