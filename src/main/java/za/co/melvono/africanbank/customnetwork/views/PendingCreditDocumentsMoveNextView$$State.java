/*
 * Buffers and relays the four PendingCreditDocumentsMoveNextView callbacks: the received response,
 * a failure with its message and error object, and showing or hiding loading. Each override wraps
 * its arguments in a nested command, registers it with viewCommands.beforeApply, calls the same
 * method on every attached view, and then calls afterApply. With OneExecutionStateStrategy a
 * command that has reached attached views leaves the queue at once. A command issued with no view
 * attached stays queued and runs once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditDocumentsMoveNextView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditDocumentsMoveNext;

public class PendingCreditDocumentsMoveNextView$$State extends MvpViewState<PendingCreditDocumentsMoveNextView> implements PendingCreditDocumentsMoveNextView {

    @Override
    public void onPendingCreditDocumentsMoveNextReceived(ResponsePendingCreditDocumentsMoveNext response) {
        SuccessCommand successCommand = new SuccessCommand(response);
        // The command must be registered before the view check; if the order were reversed, a
        // response that arrives while no view is attached would be lost instead of kept for the
        // next view.
        viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        // views may hold more than one view; each one receives the same response object, and the
        // command is cleared only after the whole loop finishes.
        for (PendingCreditDocumentsMoveNextView view : views) {
            view.onPendingCreditDocumentsMoveNextReceived(response);
        }

        viewCommands.afterApply(successCommand);
    }

    @Override
    public void onPendingCreditDocumentsMoveNextFailed(String message, ErrorObj error) {
        FailedCommand failedCommand = new FailedCommand(message, error);
        // This follows the same order as the success path: queue, deliver, then clear. A null
        // message or error passes through untouched, since nothing here reads them.
        viewCommands.beforeApply(failedCommand);

        if (hasNotView()) {
            return;
        }

        for (PendingCreditDocumentsMoveNextView view : views) {
            view.onPendingCreditDocumentsMoveNextFailed(message, error);
        }

        viewCommands.afterApply(failedCommand);
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PendingCreditDocumentsMoveNextView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PendingCreditDocumentsMoveNextView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    /**
     * Holds the response in a final field, so a replay after re-attach hands the view exactly what
     * the presenter sent.
     */
    public class SuccessCommand extends ViewCommand<PendingCreditDocumentsMoveNextView> {
        public final ResponsePendingCreditDocumentsMoveNext response;

        public SuccessCommand(ResponsePendingCreditDocumentsMoveNext response) {
            // The tag says Success while the live method is named Received; apply below picks the
            // view call, and the tag only names the command.
            super("onPendingCreditDocumentsMoveNextSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditDocumentsMoveNextView view) {
            view.onPendingCreditDocumentsMoveNextReceived(response);
        }
    }

    public class FailedCommand extends ViewCommand<PendingCreditDocumentsMoveNextView> {
        public final String message;
        public final ErrorObj error;

        public FailedCommand(String message, ErrorObj error) {
            super("onPendingCreditDocumentsMoveNextFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingCreditDocumentsMoveNextView view) {
            view.onPendingCreditDocumentsMoveNextFailed(message, error);
        }
    }

    /**
     * There is no state to capture; apply simply repeats showLoading on the given view.
     */
    public class ShowLoadingCommand extends ViewCommand<PendingCreditDocumentsMoveNextView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditDocumentsMoveNextView view) {
            view.showLoading();
        }
    }

    /**
     * Pairs with ShowLoadingCommand. If both are issued while detached, replay runs them in queue
     * order, so the view ends with loading hidden.
     */
    public class HideLoadingCommand extends ViewCommand<PendingCreditDocumentsMoveNextView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditDocumentsMoveNextView view) {
            view.hideLoading();
        }
    }
}
