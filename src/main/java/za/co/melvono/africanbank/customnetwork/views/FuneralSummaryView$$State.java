/*
 * Delivers the result of a summary request to every attached FuneralSummaryView: loading on and
 * off, a summary response, or a failure message with its error. Each method records a ViewCommand
 * with viewCommands, forwards the call to each view in views when any are attached, and then
 * reports the command as applied. Under OneExecutionStateStrategy an undelivered command stays
 * queued until a view attaches and is removed after it has been shown. No summary result is lost
 * while the screen is away, and none is repeated afterwards.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralSummaryView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;

/**
 * Presenters hold this in place of a screen. Views attached through the base class's views set
 * receive the forwarded calls.
 */
public class FuneralSummaryView$$State extends MvpViewState<FuneralSummaryView> implements FuneralSummaryView {
    @Override
    public void onFuneralSummaryReceived(final ResponseFuneralSummary response) {
        final SummarySuccessCommand command = new SummarySuccessCommand(response);
        // beforeApply precedes the view check. Without that order, a summary arriving with no
        // screen attached would be lost instead of being queued.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralSummaryView view : views) {
            view.onFuneralSummaryReceived(response);
        }
        // Runs only when views were present, clearing the command so it is not delivered a second
        // time on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        final HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralSummaryView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralSummaryFailed(final String message, final ErrorObj error) {
        final SummaryFailedCommand command = new SummaryFailedCommand(message, error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralSummaryView view : views) {
            view.onFuneralSummaryFailed(message, error);
        }
        viewCommands.afterApply(command);
    }

    /**
     * A queued showLoading with no later hideLoading keeps the loading state pending until a view
     * attaches and it is applied.
     */
    @Override
    public void showLoading() {
        final ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (final FuneralSummaryView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays hideLoading with no stored data.
     */
    public class HideLoadingCommand extends ViewCommand<FuneralSummaryView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralSummaryView view) {
            view.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FuneralSummaryView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(final FuneralSummaryView view) {
            view.showLoading();
        }
    }

    /**
     * Holds the failure message and error so a view that attaches after the failure still receives
     * both values.
     */
    public class SummaryFailedCommand extends ViewCommand<FuneralSummaryView> {
        public final ErrorObj error;
        public final String message;

        public SummaryFailedCommand(final String message, final ErrorObj error) {
            super("onFuneralSummaryFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(final FuneralSummaryView view) {
            view.onFuneralSummaryFailed(message, error);
        }
    }

    /**
     * Holds the summary response for deferred delivery. apply maps it to onFuneralSummaryReceived
     * despite the Success tag.
     */
    public class SummarySuccessCommand extends ViewCommand<FuneralSummaryView> {
        public final ResponseFuneralSummary response;

        public SummarySuccessCommand(final ResponseFuneralSummary response) {
            super("onFuneralSummarySuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(final FuneralSummaryView view) {
            view.onFuneralSummaryReceived(response);
        }
    }
}
