/*
 * Routes RepaymentOptionSaveView calls through Moxy's view state so that the success, error and
 * loading calls are kept for a view that is not yet attached. Each interface method builds a
 * command with its arguments, queues it with beforeApply, and then either returns (no view) or
 * calls every attached view and releases the command through afterApply. Because all four commands
 * use OneExecutionStateStrategy, a queued call is applied once to the next attaching view and then
 * removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RepaymentOptionSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionSave;

/**
 * The presenter calls this object instead of a concrete view; delivery and replay are handled by
 * the inherited views set and viewCommands.
 */
public class RepaymentOptionSaveView$$State extends MvpViewState<RepaymentOptionSaveView> implements RepaymentOptionSaveView {

    @Override
    public void hideLoading() {
        RepaymentOptionSaveHideLoadingCommand hideLoadingCommand = new RepaymentOptionSaveHideLoadingCommand();
        // Queuing before the check lets a hide issued with no view attached reach the view once it
        // attaches.
        viewCommands.beforeApply(hideLoadingCommand);

        // Stopping here before afterApply is what keeps the command in the queue.
        if (hasNotView()) {
            return;
        }

        for (RepaymentOptionSaveView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RepaymentOptionSaveShowLoadingCommand showLoadingCommand = new RepaymentOptionSaveShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view receives showLoading; the command's apply is kept for replay only.
        for (RepaymentOptionSaveView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onRepaymentOptionSaveError(String message, ErrorObj error) {
        // Message and error are stored together, so a replayed error matches what a live call
        // would have passed.
        RepaymentOptionSaveFailedCommand repaymentOptionSaveFailedCommand = new RepaymentOptionSaveFailedCommand(message, error);
        viewCommands.beforeApply(repaymentOptionSaveFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (RepaymentOptionSaveView view : views) {
            view.onRepaymentOptionSaveError(message, error);
        }

        // A live error is released here and not replayed; a detached one stays queued for the next
        // view.
        viewCommands.afterApply(repaymentOptionSaveFailedCommand);
    }

    @Override
    public void onRepaymentOptionSaveSuccess(ResponseRepaymentOptionSave response) {
        RepaymentOptionSaveSuccessCommand repaymentOptionSaveSuccessCommand = new RepaymentOptionSaveSuccessCommand(response);
        // If a success arrives after a detached showLoading, both are queued and an attaching view
        // receives showLoading first, then the success.
        viewCommands.beforeApply(repaymentOptionSaveSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RepaymentOptionSaveView view : views) {
            view.onRepaymentOptionSaveSuccess(response);
        }

        // Dropping the command after delivery means the saved result is not shown twice.
        viewCommands.afterApply(repaymentOptionSaveSuccessCommand);
    }

    /**
     * Holds the response for replay, where apply passes it to the restored view.
     */
    public class RepaymentOptionSaveSuccessCommand extends ViewCommand<RepaymentOptionSaveView> {
        public final ResponseRepaymentOptionSave response;

        public RepaymentOptionSaveSuccessCommand(ResponseRepaymentOptionSave response) {
            // The tag is the first argument; the one-execution strategy discards the command after
            // its single application.
            super("onRepaymentOptionSaveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RepaymentOptionSaveView view) {
            view.onRepaymentOptionSaveSuccess(response);
        }
    }

    /**
     * Both fields are final, so the queued error stays fixed until it is replayed.
     */
    public class RepaymentOptionSaveFailedCommand extends ViewCommand<RepaymentOptionSaveView> {
        public final String message;
        public final ErrorObj error;

        public RepaymentOptionSaveFailedCommand(String message, ErrorObj error) {
            super("onRepaymentOptionSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RepaymentOptionSaveView view) {
            view.onRepaymentOptionSaveError(message, error);
        }
    }

    /**
     * Carries no data; replaying it only calls showLoading on the restored view.
     */
    public class RepaymentOptionSaveShowLoadingCommand extends ViewCommand<RepaymentOptionSaveView> {
        public RepaymentOptionSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RepaymentOptionSaveView view) {
            view.showLoading();
        }
    }

    /**
     * Replays a hide that was issued while no view was attached.
     */
    public class RepaymentOptionSaveHideLoadingCommand extends ViewCommand<RepaymentOptionSaveView> {
        public RepaymentOptionSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RepaymentOptionSaveView view) {
            view.hideLoading();
        }
    }

}
