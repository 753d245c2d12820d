/*
 * Passes the result of a wealth assistant token request, and loading changes, from a presenter to
 * attached WealthAssistantTokenView screens using Moxy's view state. Every override turns its call
 * into a command and queues it on the shared viewCommands with beforeApply. It then calls the same
 * method on each attached view and removes the command with afterApply. When no view is attached,
 * the method returns after queuing, and the command is replayed once when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.WealthAssistantTokenView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWealthAssistantToken;

public class WealthAssistantTokenView$$State extends MvpViewState<WealthAssistantTokenView> implements WealthAssistantTokenView {

    @Override
    public void onRequestFailed(String status, ErrorObj error) {
        ViewCommand<WealthAssistantTokenView> command = new WealthAssistantTokenFailedCommand(status, error);
        // Under OneExecutionStateStrategy this adds the failure command to the queue before
        // anything checks whether a view exists to receive it.
        viewCommands.beforeApply(command);

        // A failure raised while detached stays in the queue. For example, showLoading,
        // onRequestFailed and hideLoading with no view leave three commands, replayed in that
        // order on attach.
        if (hasNotView())
            return;

        for (WealthAssistantTokenView view : views) {
            view.onRequestFailed(status, error);
        }

        // The command is removed only after the loop has reached every attached view, so each of
        // them sees the failure exactly once.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<WealthAssistantTokenView> command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (WealthAssistantTokenView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<WealthAssistantTokenView> command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (WealthAssistantTokenView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseWealthAssistantToken assistantToken) {
        // The token response is held in the command by reference, so the object a late-attaching
        // view receives is the same one passed in here.
        ViewCommand<WealthAssistantTokenView> command = new WealthAssistantTokenSuccessCommand(assistantToken);
        viewCommands.beforeApply(command);
        if (hasNotView())
            return;

        for (WealthAssistantTokenView view : views) {
            view.onResponseReceived(assistantToken);
        }

        viewCommands.afterApply(command);
    }

    /**
     * apply hands the stored token response to the view. The queue calls it during replay, while
     * the live call above reaches the views without it.
     */
    public class WealthAssistantTokenSuccessCommand extends ViewCommand<WealthAssistantTokenView> {

        public final ResponseWealthAssistantToken assistantToken;

        public WealthAssistantTokenSuccessCommand(ResponseWealthAssistantToken assistantToken) {
            super("onWealthAssistantTokenSuccess", OneExecutionStateStrategy.class);
            this.assistantToken = assistantToken;
        }

        @Override
        public void apply(WealthAssistantTokenView view) {
            view.onResponseReceived(assistantToken);
        }
    }

    /**
     * Stores status and error separately so apply can call onRequestFailed with both, unchanged,
     * when the failure is replayed.
     */
    public class WealthAssistantTokenFailedCommand extends ViewCommand<WealthAssistantTokenView> {

        public final String status;
        public final ErrorObj error;

        public WealthAssistantTokenFailedCommand(String status, ErrorObj error) {
            super("onWealthAssistantTokenFailed", OneExecutionStateStrategy.class);
            this.status = status;
            this.error = error;
        }

        @Override
        public void apply(WealthAssistantTokenView view) {
            view.onRequestFailed(status, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<WealthAssistantTokenView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WealthAssistantTokenView view) {
            view.showLoading();
        }
    }

    /**
     * Holds no state, so separate hideLoading calls queue separate commands, each removed on its
     * own by afterApply.
     */
    public class HideLoadingCommand extends ViewCommand<WealthAssistantTokenView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WealthAssistantTokenView view) {
            view.hideLoading();
        }
    }
}
