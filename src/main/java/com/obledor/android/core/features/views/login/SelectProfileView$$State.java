/*
 * Passes SelectProfileView calls from a presenter on to the attached views and holds them while
 * none is attached. Each method builds a command from its arguments, gives it to
 * viewCommands.beforeApply, stops if hasNotView(), else calls the method on each view and then
 * afterApply. Every command uses OneExecutionStateStrategy: it is queued on beforeApply and
 * removed on afterApply, so a call made while detached is delivered exactly once, by apply, when a
 * view attaches.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SelectProfileView$$State extends MvpViewState<SelectProfileView> implements SelectProfileView {

    @Override
    public void onSelectProfileSuccess(ResponseSelectProfile response) {
        OnSelectProfileSuccessCommand command = new OnSelectProfileSuccessCommand(response);
        // Must come before the hasNotView check; otherwise a result arriving while the screen is
        // detached would never reach it.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (SelectProfileView view : this.views) {
            view.onSelectProfileSuccess(response);
        }

        // Removes the command from the queue because it was already delivered, so a reattach does
        // not repeat onSelectProfileSuccess.
        this.viewCommands.afterApply(command);
    }

    /**
     * Keeps the response so apply can hand the same object to a view that attaches later.
     */
    public class OnSelectProfileSuccessCommand extends ViewCommand<SelectProfileView> {
        public final ResponseSelectProfile response;

        public OnSelectProfileSuccessCommand(ResponseSelectProfile response) {
            super("onSelectProfileSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelectProfileView view) {
            view.onSelectProfileSuccess(response);
        }
    }

    @Override
    public void onSelectProfileFailed(String message, ErrorObj error) {
        // A failure is queued and delivered the same way as a success; message and error are not
        // checked for null.
        OnSelectProfileFailedCommand command = new OnSelectProfileFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (SelectProfileView view : this.views) {
            view.onSelectProfileFailed(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnSelectProfileFailedCommand extends ViewCommand<SelectProfileView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnSelectProfileFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onSelectProfileFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SelectProfileView view) {
            view.onSelectProfileFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (SelectProfileView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SelectProfileView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectProfileView view) {
            view.showLoading();
        }
    }

    /**
     * Queued loading calls replay in issue order, so a show then hide made while detached leaves
     * the view with loading hidden.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        for (SelectProfileView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<SelectProfileView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectProfileView view) {
            view.hideLoading();
        }
    }

}
