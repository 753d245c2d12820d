/*
 * Records each call made on AccessCodePatternView as a Moxy command and forwards it to every
 * attached view. Each interface method builds its command object and hands it to
 * viewCommands.beforeApply so the strategy can queue it. It then calls the same method on each
 * view in views and finally calls afterApply. The nested command classes capture the call's
 * arguments and replay them through apply() when Moxy restores state to a view that attaches
 * later. All four commands use OneExecutionStateStrategy, so a call already delivered to a live
 * view is not replayed again.
 */
package com.obledor.android.core.features.views.changeAccessCode;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.changeAccessCode.AccessCodePatternOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AccessCodePatternView$$State extends MvpViewState<AccessCodePatternView>
        implements AccessCodePatternView {

    /**
     * Reports a failed pattern request: message and error are stored in the command and forwarded
     * to each view as they are, with no null checks.
     */
    @Override
    public void onGetAccessCodePatternFailed(String message, ErrorObj error) {
        OnGetAccessCodePatternFailedCommand command =
                new OnGetAccessCodePatternFailedCommand(message, error);
        // Queues the command before delivery, so it is kept even when no view is present to
        // receive it.
        viewCommands.beforeApply(command);

        // With no view attached, this returns here and skips afterApply, leaving the command
        // queued; the first view to attach later gets onGetAccessCodePatternFailed replayed once.
        if (hasNotView()) return;

        for (AccessCodePatternView view : views) {
            view.onGetAccessCodePatternFailed(message, error);
        }

        // Lets the one-execution strategy drop the command now that the views have received it, so
        // a view attaching afterwards does not get the failure a second time.
        viewCommands.afterApply(command);
    }

    /**
     * Uses the same queue, deliver and release sequence as the failure path, carrying the output
     * object instead of a message.
     */
    @Override
    public void onGetAccessCodePatternSuccess(AccessCodePatternOutput outputObject) {
        OnGetAccessCodePatternSuccessCommand command =
                new OnGetAccessCodePatternSuccessCommand(outputObject);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccessCodePatternView view : views) {
            view.onGetAccessCodePatternSuccess(outputObject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccessCodePatternView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccessCodePatternView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the success output for a deferred replay; apply() is what Moxy calls when restoring
     * queued commands to a newly attached view.
     */
    public class OnGetAccessCodePatternSuccessCommand
            extends ViewCommand<AccessCodePatternView> {
        public final AccessCodePatternOutput accessCodePatternOutput;

        public OnGetAccessCodePatternSuccessCommand(AccessCodePatternOutput accessCodePatternOutput) {
            // The tag names the view method, and the strategy class selects the one-execution
            // queue behaviour that every command here shares.
            super("onGetAccessCodePatternSuccess", OneExecutionStateStrategy.class);
            this.accessCodePatternOutput = accessCodePatternOutput;
        }

        @Override
        public void apply(AccessCodePatternView view) {
            view.onGetAccessCodePatternSuccess(accessCodePatternOutput);
        }
    }

    public class OnGetAccessCodePatternFailedCommand
            extends ViewCommand<AccessCodePatternView> {
        public final String errorMessage;

        public final ErrorObj errorObj;

        public OnGetAccessCodePatternFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetAccessCodePatternFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AccessCodePatternView view) {
            view.onGetAccessCodePatternFailed(errorMessage, errorObj);
        }
    }

    /**
     * Carries no data; showLoading and hideLoading are separate queued commands, so if both are
     * called while detached they are replayed in call order.
     */
    public class ShowLoadingCommand
            extends ViewCommand<AccessCodePatternView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccessCodePatternView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand
            extends ViewCommand<AccessCodePatternView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccessCodePatternView view) {
            view.hideLoading();
        }
    }
}
