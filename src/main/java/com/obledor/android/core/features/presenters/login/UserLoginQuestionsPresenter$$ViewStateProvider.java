/*
 * Gives Moxy the view state for UserLoginQuestionsPresenter, creating a
 * UserLoginQuestionsView$$State on request.
 */
package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.features.views.login.UserLoginQuestionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state the presenter uses for UserLoginQuestionsView.
 */
public class UserLoginQuestionsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Moxy calls this to obtain the presenter's view state.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new instance every call, because the class keeps no field.
        return new UserLoginQuestionsView$$State();
    }
}
