/*
 * Records and forwards the money-send limits callbacks of MoneySendGetLimitsView to attached Moxy
 * views. Every override creates a command from its arguments, queues it, applies the call to each
 * view in views, and removes the command from the queue afterwards. OneExecutionStateStrategy
 * holds a command only between beforeApply and afterApply. Calls made while detached are therefore
 * replayed once, in order, when a view next attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MoneySendGetLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendGetLimits;

public class MoneySendGetLimitsView$$State
        extends MvpViewState<MoneySendGetLimitsView> implements MoneySendGetLimitsView {

    @Override
    public void onMoneySendGetLimitsLoaded(ResponseMoneySendGetLimits limits) {
        GetLimitsSuccessCommand onMoneySendGetLimitsViewSuccessCommand =
                new GetLimitsSuccessCommand(limits);
        // Queuing comes before the view check, which is how a limits result that arrives while
        // detached is kept.
        viewCommands.beforeApply(onMoneySendGetLimitsViewSuccessCommand);

        // The early return leaves the command queued; it is applied to the next view that attaches
        // and then removed.
        if (hasNotView()) return;

        for (MoneySendGetLimitsView view : views) {
            view.onMoneySendGetLimitsLoaded(limits);
        }
        // The command is dequeued after delivery so the limits are not shown again when the same
        // screen re-attaches.
        viewCommands.afterApply(onMoneySendGetLimitsViewSuccessCommand);
    }

    @Override
    public void onMoneySendGetLimitsError(String message, ErrorObj error) {
        GetLimitsFailedCommand onMoneySendGetLimitsViewFailedCommand =
                new GetLimitsFailedCommand(message, error);
        viewCommands.beforeApply(onMoneySendGetLimitsViewFailedCommand);

        if (hasNotView()) return;

        for (MoneySendGetLimitsView view : views) {
            view.onMoneySendGetLimitsError(message, error);
        }
        viewCommands.afterApply(onMoneySendGetLimitsViewFailedCommand);
    }

    @Override
    public void hideLoading() {
        GetLimitsHideLoadingCommand hideLoadingCommand =
                new GetLimitsHideLoadingCommand();
        // Each call gets a separate instance, so showLoading then hideLoading sent while detached
        // replay as show then hide, ending with the spinner hidden.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendGetLimitsView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        GetLimitsShowLoadingCommand showLoadingCommand = new GetLimitsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendGetLimitsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the limits response by reference, so a replay passes exactly what the original call
     * received.
     */
    public class GetLimitsSuccessCommand extends ViewCommand<MoneySendGetLimitsView> {

        public final ResponseMoneySendGetLimits limits;

        public GetLimitsSuccessCommand(ResponseMoneySendGetLimits limits) {
            super("onMoneySendGetLimitsViewSuccess", OneExecutionStateStrategy.class);
            this.limits = limits;
        }

        @Override
        public void apply(MoneySendGetLimitsView view) {
            view.onMoneySendGetLimitsLoaded(limits);
        }
    }

    /**
     * Keeps the message and error for onMoneySendGetLimitsError; nothing validates them, so null
     * passes through to the view.
     */
    public class GetLimitsFailedCommand extends ViewCommand<MoneySendGetLimitsView> {

        public final String message;
        public final ErrorObj error;

        public GetLimitsFailedCommand(String message, ErrorObj error) {
            super("onMoneySendGetLimitsViewFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MoneySendGetLimitsView view) {
            view.onMoneySendGetLimitsError(message, error);
        }
    }

    /**
     * Takes no arguments and exists only so that showLoading can wait in the queue for a view.
     */
    public class GetLimitsShowLoadingCommand extends ViewCommand<MoneySendGetLimitsView> {

        public GetLimitsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendGetLimitsView view) {
            view.showLoading();
        }
    }

    public class GetLimitsHideLoadingCommand extends ViewCommand<MoneySendGetLimitsView> {

        public GetLimitsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendGetLimitsView view) {
            view.hideLoading();
        }
    }
}
