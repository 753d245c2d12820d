/*
 * Relays the outcome of loading a wrap-up list to every attached FuneralWrapupListView: loading
 * toggles, the list response, or a failure message with its error. Each call becomes a ViewCommand
 * that viewCommands registers first. The command is then applied directly to each view in views
 * when any are attached, and afterApply is called to mark it done. OneExecutionStateStrategy holds
 * unsent commands in a queue and removes each one after its first delivery. A list fetched while
 * the screen is away therefore reaches it once on return.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralWrapupListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralWrapupList;

/**
 * Presenters call these methods instead of calling a screen directly; attached screens are reached
 * through views.
 */
public class FuneralWrapupListView$$State extends MvpViewState<FuneralWrapupListView> implements FuneralWrapupListView {
    @Override
    public void hideLoading() {
        final HideLoadingCommand command = new HideLoadingCommand();
        // beforeApply runs before the hasNotView check so that, with no view present, hideLoading
        // stays queued for the next attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralWrapupListView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralWrapupListReceived(final ResponseFuneralWrapupList list) {
        // The list object is kept in the command, so a replay delivers the exact response the
        // presenter passed, null included.
        final WrapupListSuccessCommand command = new WrapupListSuccessCommand(list);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralWrapupListView view : views) {
            // All attached views receive the same list reference in a single pass.
            view.onFuneralWrapupListReceived(list);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        final ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralWrapupListView view : views) {
            view.showLoading();
        }
        // Skipped when no view was attached, which is what keeps the showLoading command pending
        // instead of discarding it.
        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralWrapupListFailed(final String message, final ErrorObj error) {
        final WrapupListFailedCommand command = new WrapupListFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralWrapupListView view : views) {
            view.onFuneralWrapupListFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays hideLoading. It holds no fields.
     */
    public class HideLoadingCommand extends ViewCommand<FuneralWrapupListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralWrapupListView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralWrapupListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralWrapupListView view) {
            view.showLoading();
        }
    }

    /**
     * Keeps the failure message and error so they can be replayed together after the original call
     * has returned.
     */
    public class WrapupListFailedCommand extends ViewCommand<FuneralWrapupListView> {
        public final ErrorObj error;
        public final String message;

        public WrapupListFailedCommand(final String message, final ErrorObj error) {
            super("onFuneralWrapupListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(final FuneralWrapupListView view) {
            view.onFuneralWrapupListFailed(message, error);
        }
    }

    /**
     * Stores the list response for deferred delivery. apply routes it to
     * onFuneralWrapupListReceived, not to a method named after the tag.
     */
    public class WrapupListSuccessCommand extends ViewCommand<FuneralWrapupListView> {
        public final ResponseFuneralWrapupList list;

        public WrapupListSuccessCommand(final ResponseFuneralWrapupList list) {
            super("onFuneralWrapupListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(final FuneralWrapupListView view) {
            view.onFuneralWrapupListReceived(list);
        }
    }
}
