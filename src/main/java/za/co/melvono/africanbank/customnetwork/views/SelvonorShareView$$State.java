/*
 * Carries share results to SelvonorShareView through Moxy: a loaded ResponseSelvonorShare, an
 * error with message and ErrorObj, and loading on and off. Every method queues its command and
 * returns early if no view is attached. Otherwise it delivers the call to each attached view and
 * then dequeues the command.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.SelvonorShareView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorShare;

/**
 * Moxy view state for SelvonorShareView. Each call is stored as a command first, so views that
 * attach later still receive it once.
 */
public class SelvonorShareView$$State extends MvpViewState<SelvonorShareView> implements SelvonorShareView {

    @Override
    public void onSelvonorShareLoaded(ResponseSelvonorShare response) {
        SelvonorShareView$$State.ShareSuccessCommand command = new SelvonorShareView$$State.ShareSuccessCommand(response);
        // Queueing before the view check is what lets a share result survive a moment with no
        // attached view.
        viewCommands.beforeApply(command);

        // Skipping afterApply here keeps the command queued; when a view attaches, apply replays
        // onSelvonorShareLoaded with the stored response.
        if (hasNotView()) return;

        for (SelvonorShareView view : views) {
            view.onSelvonorShareLoaded(response);
        }

        // Dequeued only after every attached view got the call, so a view that attaches afterwards
        // does not receive this result again.
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the response in a final field; apply passes that same object on replay.
     */
    public class ShareSuccessCommand extends ViewCommand<SelvonorShareView> {

        public final ResponseSelvonorShare response;

        public ShareSuccessCommand(ResponseSelvonorShare response) {
            super("onSelvonorShareSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(SelvonorShareView view) {
            view.onSelvonorShareLoaded(response);
        }
    }

    @Override
    public void onSelvonorShareError(String message, ErrorObj error) {
        SelvonorShareView$$State.ShareFailedCommand command = new SelvonorShareView$$State.ShareFailedCommand(message, error);
        // Example: an error arrives while detached and stays queued; a view then attaches, gets
        // message and error through apply, and the command is removed.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorShareView view : views) {
            view.onSelvonorShareError(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class ShareFailedCommand extends ViewCommand<SelvonorShareView> {

        public final String message;
        public final ErrorObj error;

        public ShareFailedCommand(String message, ErrorObj error) {
            // OneExecutionStateStrategy adds and removes this exact instance, so the tag string
            // does not affect delivery.
            super("onSelvonorShareFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorShareView view) {
            view.onSelvonorShareError(message, error);
        }
    }

    @Override
    public void hideLoading() {
        SelvonorShareView$$State.HideLoadingCommand command = new SelvonorShareView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorShareView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<SelvonorShareView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorShareView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        SelvonorShareView$$State.ShowLoadingCommand command = new SelvonorShareView$$State.ShowLoadingCommand();
        // Show and hide loading are separate queued commands, so if both are called before attach,
        // they replay in call order.
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SelvonorShareView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SelvonorShareView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorShareView view) {
            view.showLoading();
        }
    }
}
