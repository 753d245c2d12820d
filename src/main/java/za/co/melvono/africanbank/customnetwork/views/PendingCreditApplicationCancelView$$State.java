/*
 * Forwards a presenter's credit-application cancel results to attached views: show and hide
 * loading, a cancel success response, or a failure message with ErrorObj. Each public method turns
 * its call into a nested ViewCommand and registers it through beforeApply. It delivers the call
 * straight to each view in views when any is attached, and finishes with afterApply. All four
 * commands use OneExecutionStateStrategy, so a call made while no view is attached waits in the
 * queue. It runs once on the next attached view and is gone afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditApplicationCancelView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditApplicationCancel;

public class PendingCreditApplicationCancelView$$State extends MvpViewState<PendingCreditApplicationCancelView> implements PendingCreditApplicationCancelView {
    @Override
    public void onPendingCreditApplicationCancelFailure(String str, ErrorObj errorObj) {
        ApplicationCancelFailedCommand onPendingCreditApplicationCancelFailureCommand = new ApplicationCancelFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(onPendingCreditApplicationCancelFailureCommand);
        // Returning here also skips afterApply, which keeps the failure queued for a view that
        // attaches later.
        if (PendingCreditApplicationCancelView$$State.this.hasNotView()) {
            return;
        }
        // A view that throws ends the loop early: later views miss the failure, and the command
        // stays queued because afterApply is not reached.
        for (PendingCreditApplicationCancelView view : this.views) {
            view.onPendingCreditApplicationCancelFailure(str, errorObj);
        }
        this.viewCommands.afterApply(onPendingCreditApplicationCancelFailureCommand);
    }

    @Override
    public void hideLoading() {
        ApplicationCancelHideLoadingCommand hideLoadingCommand = new ApplicationCancelHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (PendingCreditApplicationCancelView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditApplicationCancelView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Example: success arrives while no view is attached, so the command waits. The next view to
     * attach receives onPendingCreditApplicationCancelSuccess once, and any view attaching after
     * that receives nothing.
     */
    @Override
    public void onPendingCreditApplicationCancelSuccess(ResponsePendingCreditApplicationCancel responsePendingCreditApplicationCancel) {
        ApplicationCancelSuccessCommand onPendingCreditApplicationCancelSuccessCommand = new ApplicationCancelSuccessCommand(responsePendingCreditApplicationCancel);
        this.viewCommands.beforeApply(onPendingCreditApplicationCancelSuccessCommand);
        if (PendingCreditApplicationCancelView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditApplicationCancelView view : this.views) {
            view.onPendingCreditApplicationCancelSuccess(responsePendingCreditApplicationCancel);
        }
        this.viewCommands.afterApply(onPendingCreditApplicationCancelSuccessCommand);
    }

    @Override
    public void showLoading() {
        // Even a bare loading toggle is queued, so the order of show, hide and result calls made
        // while detached is kept on replay.
        ApplicationCancelShowLoadingCommand showLoadingCommand = new ApplicationCancelShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (PendingCreditApplicationCancelView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditApplicationCancelView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the cancel response so the queued replay uses the object passed to the outer method.
     */
    public class ApplicationCancelSuccessCommand extends ViewCommand<PendingCreditApplicationCancelView> {
        public final ResponsePendingCreditApplicationCancel response;

        public ApplicationCancelSuccessCommand(ResponsePendingCreditApplicationCancel response) {
            // The tag is only a label here; the one-execution strategy removes this exact instance
            // once it has been applied.
            super("onPendingCreditApplicationCancelSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditApplicationCancelView view) {
            view.onPendingCreditApplicationCancelSuccess(response);
        }
    }

    public class ApplicationCancelHideLoadingCommand extends ViewCommand<PendingCreditApplicationCancelView> {
        public ApplicationCancelHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditApplicationCancelView view) {
            view.hideLoading();
        }
    }

    /**
     * Both fields are final, so a queued failure replays exactly the message and error it was
     * built with.
     */
    public class ApplicationCancelFailedCommand extends ViewCommand<PendingCreditApplicationCancelView> {
        public final ErrorObj error;
        public final String message;

        public ApplicationCancelFailedCommand(String message, ErrorObj error) {
            super("onPendingCreditApplicationCancelFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingCreditApplicationCancelView view) {
            view.onPendingCreditApplicationCancelFailure(message, error);
        }
    }

    public class ApplicationCancelShowLoadingCommand extends ViewCommand<PendingCreditApplicationCancelView> {
        public ApplicationCancelShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        /**
         * apply is reached only through queue replay; live calls go through the outer showLoading
         * loop instead.
         */
        @Override
        public void apply(PendingCreditApplicationCancelView view) {
            view.showLoading();
        }
    }
}
