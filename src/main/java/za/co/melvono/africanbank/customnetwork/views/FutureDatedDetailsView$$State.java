/*
 * Passes the result of a future-dated details request to every attached FutureDatedDetailsView:
 * loading toggles, a details response, or a failure message with its error. For each call the
 * method builds a ViewCommand, registers it with viewCommands, returns if no view is attached,
 * otherwise invokes the same method on each view in views, and then calls afterApply. Commands use
 * OneExecutionStateStrategy, so one that could not be delivered stays queued for the next attached
 * view. Once delivered, it is removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FutureDatedDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedDetails;

/**
 * Stands between presenters and screens, accepting every callback whether or not a view is
 * attached right now.
 */
public class FutureDatedDetailsView$$State extends MvpViewState<FutureDatedDetailsView> implements FutureDatedDetailsView {
    @Override
    public void onFutureDatedDetailsFailed(final String message, final ErrorObj error) {
        final FutureDatedDetailsFailedCommand command = new FutureDatedDetailsFailedCommand(message, error);
        // Registered before the view check: a failure reported with no screen attached is kept and
        // shown when a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FutureDatedDetailsView view : views) {
            view.onFutureDatedDetailsFailed(message, error);
        }
        // Runs only after a live delivery, clearing the failure so it is not shown again to a
        // reattached view.
        viewCommands.afterApply(command);
    }

    @Override
    public void onFutureDatedDetailsReceived(final ResponseFutureDatedDetails response) {
        // Example: the details response arrives during a detached period, so it stays queued; when
        // a view attaches, onFutureDatedDetailsReceived runs once with it and the command is
        // dropped.
        final FutureDatedDetailsSuccessCommand command = new FutureDatedDetailsSuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FutureDatedDetailsView view : views) {
            view.onFutureDatedDetailsReceived(response);
        }
        viewCommands.afterApply(command);
    }

    /**
     * hideLoading is queued and cleared in the same way, so a detached period ending in
     * hideLoading leaves the indicator hidden on attach.
     */
    @Override
    public void hideLoading() {
        final HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FutureDatedDetailsView view : views) {
            view.hideLoading();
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
        for (final FutureDatedDetailsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Holds the details response. Its tag begins with onGet, while apply calls
     * onFutureDatedDetailsReceived.
     */
    public class FutureDatedDetailsSuccessCommand extends ViewCommand<FutureDatedDetailsView> {
        public final ResponseFutureDatedDetails response;

        public FutureDatedDetailsSuccessCommand(final ResponseFutureDatedDetails response) {
            super("onGetFutureDatedDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(final FutureDatedDetailsView view) {
            view.onFutureDatedDetailsReceived(response);
        }
    }

    /**
     * Keeps the message and error in final fields so that a later replay passes the values
     * captured at failure time.
     */
    public class FutureDatedDetailsFailedCommand extends ViewCommand<FutureDatedDetailsView> {
        public final ErrorObj error;
        public final String message;

        public FutureDatedDetailsFailedCommand(final String message, final ErrorObj error) {
            super("onGetFutureDatedDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(final FutureDatedDetailsView view) {
            view.onFutureDatedDetailsFailed(message, error);
        }
    }

    /**
     * Replays showLoading on the given view.
     */
    public class ShowLoadingCommand extends ViewCommand<FutureDatedDetailsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FutureDatedDetailsView view) {
            view.showLoading();
        }
    }

    /**
     * Replays hideLoading on the given view.
     */
    public class HideLoadingCommand extends ViewCommand<FutureDatedDetailsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FutureDatedDetailsView view) {
            view.hideLoading();
        }
    }
}
