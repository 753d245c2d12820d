/*
 * Gives Moxy the view state for SecurityQuestionsNoCredentialsPresenter by building a
 * SecurityQuestionsNoCredentialsView$$State whenever one is requested.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.defineQuestions;

import com.obledor.android.core.features.views.passwordRecovery.defineQuestions.SecurityQuestionsNoCredentialsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SecurityQuestionsNoCredentialsView.
 */
public class SecurityQuestionsNoCredentialsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter sends view commands through.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new object every call; nothing is cached or shared here.
        return new SecurityQuestionsNoCredentialsView$$State();
    }
}
