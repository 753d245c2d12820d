/*
 * Relays the additional-details save screen's calls from a presenter to whatever views are
 * attached: loading on and off, the saved response, and failure. Moxy's command queue holds each
 * call for views that are not attached yet. The four public methods share one order: wrap the
 * arguments in a nested command and call beforeApply. They return early if hasNotView reports no
 * view; otherwise they call every view and then afterApply. Each command uses
 * OneExecutionStateStrategy, so each call is delivered once and then removed from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingAdditionalDetailsSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsSave;

public class PendingCreditAdditionalDetailsSaveView$$State extends MvpViewState<PendingAdditionalDetailsSaveView> implements PendingAdditionalDetailsSaveView {
    /**
     * Failure is queued like the other calls, so a view that attaches after a failed save still
     * receives the message and ErrorObj once.
     */
    @Override
    public void onPendingAdditionalDetailsSaveFailure(String str, ErrorObj errorObj) {
        AdditionalDetailsSaveFailedCommand onPendingAdditionalDetailsSaveFailureCommand = new AdditionalDetailsSaveFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(onPendingAdditionalDetailsSaveFailureCommand);
        // With no view attached, the command stays queued because afterApply is not reached. It is
        // applied when a view attaches and removed right after.
        if (PendingCreditAdditionalDetailsSaveView$$State.this.hasNotView()) {
            return;
        }
        // Example: with two views attached, each gets onPendingAdditionalDetailsSaveFailure once
        // in iteration order. Only then does afterApply drop the command.
        for (PendingAdditionalDetailsSaveView view : this.views) {
            view.onPendingAdditionalDetailsSaveFailure(str, errorObj);
        }
        this.viewCommands.afterApply(onPendingAdditionalDetailsSaveFailureCommand);
    }

    @Override
    public void hideLoading() {
        AdditionalDetailsSaveHideLoadingCommand hideLoadingCommand = new AdditionalDetailsSaveHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (PendingCreditAdditionalDetailsSaveView$$State.this.hasNotView()) {
            return;
        }
        for (PendingAdditionalDetailsSaveView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onPendingAdditionalDetailsSaveLoaded(ResponsePendingAdditionalDetailsSave responsePendingAdditionalDetailsSave) {
        // The response reference is captured in the command before any view check, so a delayed
        // delivery hands over the same object, null included.
        AdditionalDetailsSaveSuccessCommand onPendingAdditionalDetailsSaveLoadedCommand = new AdditionalDetailsSaveSuccessCommand(responsePendingAdditionalDetailsSave);
        this.viewCommands.beforeApply(onPendingAdditionalDetailsSaveLoadedCommand);
        if (PendingCreditAdditionalDetailsSaveView$$State.this.hasNotView()) {
            return;
        }
        for (PendingAdditionalDetailsSaveView view : this.views) {
            view.onPendingAdditionalDetailsSaveLoaded(responsePendingAdditionalDetailsSave);
        }
        this.viewCommands.afterApply(onPendingAdditionalDetailsSaveLoadedCommand);
    }

    @Override
    public void showLoading() {
        // showLoading commands carry no state. Two calls made while detached queue two separate
        // commands, and both are replayed.
        AdditionalDetailsSaveShowLoadingCommand showLoadingCommand = new AdditionalDetailsSaveShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (PendingCreditAdditionalDetailsSaveView$$State.this.hasNotView()) {
            return;
        }
        for (PendingAdditionalDetailsSaveView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class AdditionalDetailsSaveSuccessCommand extends ViewCommand<PendingAdditionalDetailsSaveView> {
        public final ResponsePendingAdditionalDetailsSave response;

        public AdditionalDetailsSaveSuccessCommand(ResponsePendingAdditionalDetailsSave response) {
            // The tag string labels the command. Under the one-execution strategy, removal after
            // delivery is by this instance, not by tag.
            super("onPendingCreditAdditionalDetailsSaveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingAdditionalDetailsSaveView view) {
            view.onPendingAdditionalDetailsSaveLoaded(response);
        }
    }

    public class AdditionalDetailsSaveHideLoadingCommand extends ViewCommand<PendingAdditionalDetailsSaveView> {
        public AdditionalDetailsSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingAdditionalDetailsSaveView view) {
            // Replaying this on attach calls hideLoading on the new view, the same call the outer
            // hideLoading makes directly.
            view.hideLoading();
        }
    }

    public class AdditionalDetailsSaveShowLoadingCommand extends ViewCommand<PendingAdditionalDetailsSaveView> {
        public AdditionalDetailsSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingAdditionalDetailsSaveView view) {
            view.showLoading();
        }
    }

    public class AdditionalDetailsSaveFailedCommand extends ViewCommand<PendingAdditionalDetailsSaveView> {
        public final ErrorObj error;
        public final String message;

        /**
         * Keeps the message and error for a replay. The constructor takes them message first, the
         * same order the view method expects.
         */
        public AdditionalDetailsSaveFailedCommand(String message, ErrorObj error) {
            super("onPendingCreditAdditionalDetailsSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingAdditionalDetailsSaveView view) {
            view.onPendingAdditionalDetailsSaveFailure(message, error);
        }
    }
}
