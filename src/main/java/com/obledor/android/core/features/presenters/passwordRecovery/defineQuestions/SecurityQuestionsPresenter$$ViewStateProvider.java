/*
 * Gives Moxy the view state for SecurityQuestionsPresenter by creating a
 * SecurityQuestionsView$$State when asked.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.defineQuestions;

import com.obledor.android.core.features.views.passwordRecovery.defineQuestions.SecurityQuestionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for SecurityQuestionsView.
 */
public class SecurityQuestionsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the view state the presenter sends view commands through.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance per call, because this class keeps no field.
        return new SecurityQuestionsView$$State();
    }
}
