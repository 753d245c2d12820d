/*
 * Sits between a presenter and any attached login workflow views: each view call is wrapped in a
 * command object, recorded in the shared viewCommands queue, then forwarded to every attached
 * view. Every command uses OneExecutionStateStrategy, so Moxy keeps a command queued while no view
 * is attached and drops it once it has been applied. A view that attaches later therefore receives
 * a pending result exactly once. The nested command classes capture the call's arguments so the
 * same call can be replayed through apply.
 */
package com.obledor.android.core.features.views.loginWorkflow;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import net.openid.appauth.AuthorizationException;

public class LoginWorkflowView$$State extends MvpViewState<com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView> implements com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView {
    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // beforeApply must run before the view check so the command is queued even when no view is
        // attached; without it the call would be lost for a view that attaches later.
        this.viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached the method returns here, so the command stays queued for replay
        // instead of being removed.
        if (hasNotView()) return;

        for (com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView view : views)
            view.hideLoading();

        // afterApply runs only after every attached view got the call, letting the strategy drop
        // the command so it is not replayed a second time.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onExecuteFailed(String code, ErrorObj error, AuthorizationException exception) {
        // All three arguments are kept in the command, so a view attached later receives exactly
        // what was passed here, null values included.
        OnExecuteFailedCommand onExecuteFailedCommand = new OnExecuteFailedCommand(code, error, exception);
        this.viewCommands.beforeApply(onExecuteFailedCommand);

        // Same order as the other methods: queue first, return early if no view, and remove only
        // after delivery.
        if (hasNotView()) return;

        for (com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView view : views)
            view.onExecuteFailed(code, error, exception);

        this.viewCommands.afterApply(onExecuteFailedCommand);
    }

    @Override
    public void onExecuteSuccess(LoginWorkflowOutput output) {
        OnExecuteSuccessCommand onExecuteSuccessCommand = new OnExecuteSuccessCommand(output);
        this.viewCommands.beforeApply(onExecuteSuccessCommand);

        if (hasNotView()) return;

        for (com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView view : views)
            view.onExecuteSuccess(output);

        this.viewCommands.afterApply(onExecuteSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView view : views)
            view.showLoading();

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds a success output for replay; the final field keeps the value fixed between queueing
     * and apply.
     */
    public class OnExecuteSuccessCommand extends ViewCommand<com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView> {
        public final LoginWorkflowOutput output;

        public OnExecuteSuccessCommand(LoginWorkflowOutput output) {
            super("onExecuteSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView mvpView) {
            mvpView.onExecuteSuccess(output);
        }
    }

    public class OnExecuteFailedCommand extends ViewCommand<com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView> {
        public final String errorMessage;
        public final ErrorObj errorObj;
        public final AuthorizationException authorizationException;

        public OnExecuteFailedCommand(String code, ErrorObj error, AuthorizationException exception) {
            super("onExecuteFailed", OneExecutionStateStrategy.class);
            // The code argument is stored in the field named errorMessage and passed back as the
            // first argument in apply, so the view sees the same code.
            this.errorMessage = code;
            this.errorObj = error;
            this.authorizationException = exception;
        }

        @Override
        public void apply(com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView mvpView) {
            mvpView.onExecuteFailed(errorMessage, errorObj, authorizationException);
        }
    }

    /**
     * Carries no arguments; the method name and strategy given to the super constructor are all
     * the queue needs to replay it.
     */
    public class ShowLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView mvpView) {
            mvpView.hideLoading();
        }
    }
}
