/*
 * Passes a presenter's PendingCreditClientTransunionView calls to attached views: failed with
 * message and ErrorObj, hide loading, success with a response, and show loading. Each public
 * method builds a nested command, calls beforeApply, and returns early if hasNotView says no view
 * is attached. Otherwise it invokes the same method on every view in views before calling
 * afterApply. Every command uses OneExecutionStateStrategy, so a call waiting in the queue is
 * applied to one attach and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditClientTransunionView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditClientTransunion;

public class PendingCreditClientTransunionView$$State extends MvpViewState<PendingCreditClientTransunionView> implements PendingCreditClientTransunionView {
    @Override
    public void onPendingCreditClientTransunionFailed(String str, ErrorObj errorObj) {
        // The failure is queued first, so if no view is attached it waits and reaches the next
        // view that attaches.
        ClientTransunionFailedCommand onPendingCreditClientTransunionFailedCommand = new ClientTransunionFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(onPendingCreditClientTransunionFailedCommand);
        if (PendingCreditClientTransunionView$$State.this.hasNotView()) {
            return;
        }
        // If a view throws here, later views are skipped and afterApply never runs, so the failure
        // remains queued.
        for (PendingCreditClientTransunionView view : this.views) {
            view.onPendingCreditClientTransunionFailed(str, errorObj);
        }
        this.viewCommands.afterApply(onPendingCreditClientTransunionFailedCommand);
    }

    @Override
    public void hideLoading() {
        ClientTransunionHideLoadingCommand hideLoadingCommand = new ClientTransunionHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (PendingCreditClientTransunionView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditClientTransunionView view : this.views) {
            view.hideLoading();
        }
        // The hide command is removed here, so a view attaching afterwards gets only the commands
        // still in the queue.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onPendingCreditClientTransunionSuccess(ResponsePendingCreditClientTransunion responsePendingCreditClientTransunion) {
        // Example: success arrives with one view attached. That view gets the response directly,
        // afterApply drops the command, and nothing is replayed on a later attach.
        ClientTransunionSuccessCommand onPendingCreditClientTransunionSuccessCommand = new ClientTransunionSuccessCommand(responsePendingCreditClientTransunion);
        this.viewCommands.beforeApply(onPendingCreditClientTransunionSuccessCommand);
        if (PendingCreditClientTransunionView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditClientTransunionView view : this.views) {
            view.onPendingCreditClientTransunionSuccess(responsePendingCreditClientTransunion);
        }
        this.viewCommands.afterApply(onPendingCreditClientTransunionSuccessCommand);
    }

    @Override
    public void showLoading() {
        // Two showLoading calls while detached leave two queued commands, so an attaching view
        // receives showLoading twice.
        ClientTransunionShowLoadingCommand showLoadingCommand = new ClientTransunionShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (PendingCreditClientTransunionView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditClientTransunionView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class ClientTransunionSuccessCommand extends ViewCommand<PendingCreditClientTransunionView> {
        public final ResponsePendingCreditClientTransunion response;

        public ClientTransunionSuccessCommand(ResponsePendingCreditClientTransunion response) {
            // The tag names the command; the one-execution strategy removes this instance after
            // one application regardless of tag.
            super("onPendingCreditClientTransunionSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditClientTransunionView view) {
            view.onPendingCreditClientTransunionSuccess(response);
        }
    }

    public class ClientTransunionHideLoadingCommand extends ViewCommand<PendingCreditClientTransunionView> {
        public ClientTransunionHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditClientTransunionView view) {
            view.hideLoading();
        }
    }

    /**
     * Its apply runs only on queue replay; live calls go through the outer showLoading instead.
     */
    public class ClientTransunionShowLoadingCommand extends ViewCommand<PendingCreditClientTransunionView> {
        public ClientTransunionShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditClientTransunionView view) {
            view.showLoading();
        }
    }

    public class ClientTransunionFailedCommand extends ViewCommand<PendingCreditClientTransunionView> {
        public final ErrorObj error;
        public final String message;

        /**
         * Kept as final fields so replay passes the same message and error to
         * onPendingCreditClientTransunionFailed.
         */
        public ClientTransunionFailedCommand(String message, ErrorObj error) {
            super("onPendingCreditClientTransunionFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingCreditClientTransunionView view) {
            view.onPendingCreditClientTransunionFailed(message, error);
        }
    }
}
