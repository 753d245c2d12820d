/*
 * Mirrors the loan statement generation screen's presenter calls onto each attached view and keeps
 * a queue of those calls for views that are not attached. onResponseReceived,
 * onStatementsGenerateFailed, hideLoading and showLoading each wrap their arguments in a command,
 * register it with beforeApply, forward the call, then call afterApply. Every command is one-shot.
 * A queued command runs once on the next view to attach. A command applied to live views is
 * removed from the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LoansStatementsGenerateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsGenerate;

public class LoansStatementsGenerateView$$State extends MvpViewState<LoansStatementsGenerateView> implements LoansStatementsGenerateView {
    @Override
    public void onResponseReceived(ResponseLoansStatementsGenerate response) {
        // Queuing happens before the view check, so a statement response that arrives while
        // detached is not lost.
        onResponseReceivedCommand onResponseReceivedCommand = new onResponseReceivedCommand(response);
        viewCommands.beforeApply(onResponseReceivedCommand);

        // An empty or null views set ends the call here, and afterApply is not reached; the
        // response waits in the queue.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansStatementsGenerateView view : views) {
            view.onResponseReceived(response);
        }

        // Removes the delivered command so reattaching views are not shown the same response
        // again.
        viewCommands.afterApply(onResponseReceivedCommand);
    }

    @Override
    public void onStatementsGenerateFailed(String message, ErrorObj error) {
        // Records the failure message and error together, so a later replay reproduces the exact
        // call.
        onRequestFailed3Command onRequestFailed3Command = new onRequestFailed3Command(message, error);
        viewCommands.beforeApply(onRequestFailed3Command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansStatementsGenerateView view : views) {
            view.onStatementsGenerateFailed(message, error);
        }

        viewCommands.afterApply(onRequestFailed3Command);
    }

    @Override
    public void hideLoading() {
        hideLoadingCommand hideLoadingCommand = new hideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansStatementsGenerateView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        showLoadingCommand showLoadingCommand = new showLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansStatementsGenerateView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the generated statement response; apply calls onResponseReceived on the target view.
     */
    public class onResponseReceivedCommand extends ViewCommand<LoansStatementsGenerateView> {
        public final ResponseLoansStatementsGenerate response;

        public onResponseReceivedCommand(ResponseLoansStatementsGenerate response) {
            super("onLoansStatementsGenerateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LoansStatementsGenerateView mvpView) {
            mvpView.onResponseReceived(response);
        }
    }

    /**
     * apply calls onStatementsGenerateFailed with the stored message and error.
     */
    public class onRequestFailed3Command extends ViewCommand<LoansStatementsGenerateView> {
        public final String message;
        public final ErrorObj error;

        public onRequestFailed3Command(String message, ErrorObj error) {
            super("onLoansStatementsGenerateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoansStatementsGenerateView mvpView) {
            mvpView.onStatementsGenerateFailed(message, error);
        }
    }

    /**
     * No data; replays showLoading once on the attaching view.
     */
    public class showLoadingCommand extends ViewCommand<LoansStatementsGenerateView> {
        public showLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansStatementsGenerateView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * No data; replays hideLoading once, so a queued show followed by a hide leaves the view
     * without a spinner.
     */
    public class hideLoadingCommand extends ViewCommand<LoansStatementsGenerateView> {
        public hideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansStatementsGenerateView mvpView) {
            mvpView.hideLoading();
        }
    }
}
