/*
 * Delivers the ongoing-processes check result, its error and the loading toggles from a presenter
 * to whatever view is attached, queuing them when none is. Every method follows the same sequence:
 * build a command from the arguments, let the queue register it, call each attached view, then let
 * the strategy drop it. OneExecutionStateStrategy makes a queued command run once on the next
 * attach and never again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CheckOngoingProcessesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCheckOngoingProcesses;

/**
 * The class has no fields of its own; views and viewCommands are inherited from MvpViewState.
 */
public class CheckOngoingProcessesView$$State extends MvpViewState<CheckOngoingProcessesView> implements CheckOngoingProcessesView {
    @Override
    public void showCheckOngoingProcessesError(String message, ErrorObj error) {
        CheckOngoingProcessesView$$State.CheckOngoingProcessesFailedCommand failedCommand = new CheckOngoingProcessesView$$State.CheckOngoingProcessesFailedCommand(message, error);
        // Registering before the attachment check is what keeps an error that arrives while
        // detached.
        viewCommands.beforeApply(failedCommand);
        // Leaving early skips afterApply, and the command waits in the queue for a view.
        if (hasNotView()) return;
        for (CheckOngoingProcessesView view : views) view.showCheckOngoingProcessesError(message, error);
        // The command is dropped after all attached views have handled it, so a later attach does
        // not show the error again.
        viewCommands.afterApply(failedCommand);
    }

    @Override
    public void hideLoading() {
        CheckOngoingProcessesView$$State.CheckOngoingProcessesHideLoadingCommand hideLoadingCommand = new CheckOngoingProcessesView$$State.CheckOngoingProcessesHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) return;
        for (CheckOngoingProcessesView view : views) view.hideLoading();
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CheckOngoingProcessesView$$State.CheckOngoingProcessesShowLoadingCommand showLoadingCommand = new CheckOngoingProcessesView$$State.CheckOngoingProcessesShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (CheckOngoingProcessesView view : views) view.showLoading();
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onCheckOngoingProcessesReceived(ResponseCheckOngoingProcesses processes) {
        CheckOngoingProcessesView$$State.CheckOngoingProcessesSuccessCommand successCommand = new CheckOngoingProcessesView$$State.CheckOngoingProcessesSuccessCommand(processes);
        // Calling this twice while detached queues two separate commands, because the strategy
        // appends without merging. The attaching view is then called twice, in the same order.
        viewCommands.beforeApply(successCommand);
        if (hasNotView()) return;
        // If a view throws here, afterApply below is skipped and the remaining views in the loop
        // are not called. The command then stays queued.
        for (CheckOngoingProcessesView view : views) view.onCheckOngoingProcessesReceived(processes);
        viewCommands.afterApply(successCommand);
    }

    public class CheckOngoingProcessesSuccessCommand extends ViewCommand<CheckOngoingProcessesView> {
        public final ResponseCheckOngoingProcesses processes;

        public CheckOngoingProcessesSuccessCommand(ResponseCheckOngoingProcesses processes) {
            // The tag is only a label, because OneExecutionStateStrategy finds the command by
            // instance when removing it.
            super("onCheckOngoingProcessesViewSuccess", OneExecutionStateStrategy.class);
            this.processes = processes;
        }

        @Override
        public void apply(CheckOngoingProcessesView view) {
            // The queue calls this on replay with the processes object captured when the presenter
            // called.
            view.onCheckOngoingProcessesReceived(processes);
        }
    }

    public class CheckOngoingProcessesFailedCommand extends ViewCommand<CheckOngoingProcessesView> {
        public final String message;
        public final ErrorObj error;

        public CheckOngoingProcessesFailedCommand(String message, ErrorObj error) {
            // The message and error are held in final fields until a view receives them.
            super("onCheckOngoingProcessesViewFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CheckOngoingProcessesView view) {
            // The replay forwards both values unchanged, so null fields reach the view as null.
            view.showCheckOngoingProcessesError(message, error);
        }
    }

    public class CheckOngoingProcessesShowLoadingCommand extends ViewCommand<CheckOngoingProcessesView> {
        public CheckOngoingProcessesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckOngoingProcessesView view) {
            view.showLoading();
        }
    }

    public class CheckOngoingProcessesHideLoadingCommand extends ViewCommand<CheckOngoingProcessesView> {
        public CheckOngoingProcessesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CheckOngoingProcessesView view) {
            view.hideLoading();
        }
    }
}
