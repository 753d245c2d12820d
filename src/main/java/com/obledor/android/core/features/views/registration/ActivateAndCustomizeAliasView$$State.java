/*
 * Relays the view calls of the alias activation and customization step through a Moxy view state,
 * so results and loading changes reach the screen even if it is not attached yet. Each interface
 * method wraps its arguments in a command, registers it with the queue, calls the matching method
 * on every attached view, and then marks the command done. A command that was never marked done
 * stays queued, and its apply replays the call when a view attaches. All the commands use the
 * one-execution strategy, so a result is shown once rather than again after recreation.
 */
package com.obledor.android.core.features.views.registration;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ActivateAndCustomizeAliasView$$State extends MvpViewState<ActivateAndCustomizeAliasView> implements ActivateAndCustomizeAliasView {
    /**
     * Keeps the message and error object side by side so a replayed failure carries the same
     * details as the original call.
     */
    public class OnActivateAndCustomizeAliasFailedCommand extends ViewCommand<ActivateAndCustomizeAliasView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnActivateAndCustomizeAliasFailedCommand(String errorMessage, ErrorObj errorObj) {
            // The tag matches the view method name, and the strategy class controls whether the
            // command lingers in the queue after it is delivered.
            super("onActivateAndCustomizeAliasFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ActivateAndCustomizeAliasView mvpView) {
            mvpView.onActivateAndCustomizeAliasFailed(errorMessage, errorObj);
        }
    }

    public class OnActivateAndCustomizeAliasSuccessCommand extends ViewCommand<ActivateAndCustomizeAliasView> {
        /**
         * The confirmation response is held by reference and handed over unchanged when replayed.
         */
        public final ResponseGenericConfirmation response;

        public OnActivateAndCustomizeAliasSuccessCommand(ResponseGenericConfirmation response) {
            super("onActivateAndCustomizeAliasSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ActivateAndCustomizeAliasView mvpView) {
            mvpView.onActivateAndCustomizeAliasSuccess(response);
        }
    }

    /**
     * Declared before the show command, but declaration order has no effect; queue order follows
     * the order of the calls.
     */
    public class HideLoadingCommand extends ViewCommand<ActivateAndCustomizeAliasView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActivateAndCustomizeAliasView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ActivateAndCustomizeAliasView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActivateAndCustomizeAliasView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void onActivateAndCustomizeAliasFailed(String errorMessage, ErrorObj errorObj) {
        // The command exists before any view is called so the queue can note the call first.
        ViewCommand<ActivateAndCustomizeAliasView> viewCommand = new OnActivateAndCustomizeAliasFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // Returning here skips afterApply, which keeps the command queued so a view that attaches
        // later still learns the outcome.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view gets the same error details; the cast is needed because views are
        // iterated as plain objects.
        for (Object mView : this.views) {
            ActivateAndCustomizeAliasView activateAndCustomizeAlias = (ActivateAndCustomizeAliasView) mView;
            activateAndCustomizeAlias.onActivateAndCustomizeAliasFailed(errorMessage, errorObj);
        }
        // Reaching this line tells the strategy the call was delivered, so the command is not
        // replayed on a later attach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onActivateAndCustomizeAliasSuccess(ResponseGenericConfirmation response) {
        // A success and a failure for the same request are separate commands, so a view attaching
        // late could receive both if both were queued.
        ViewCommand<ActivateAndCustomizeAliasView> viewCommand = new OnActivateAndCustomizeAliasSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ActivateAndCustomizeAliasView activateAndCustomizeAlias = (ActivateAndCustomizeAliasView) mView;
            activateAndCustomizeAlias.onActivateAndCustomizeAliasSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // With no data to hold, this command only repeats the hide on a view that attaches after
        // the call.
        ViewCommand<ActivateAndCustomizeAliasView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ActivateAndCustomizeAliasView activateAndCustomizeAlias = (ActivateAndCustomizeAliasView) mView;
            activateAndCustomizeAlias.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<ActivateAndCustomizeAliasView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        // If no view is attached the show command stays queued; a later hideLoading is queued
        // after it, so the two are replayed in order and a late view ends up with the spinner
        // hidden.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            ActivateAndCustomizeAliasView activateAndCustomizeAlias = (ActivateAndCustomizeAliasView) mView;
            activateAndCustomizeAlias.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
