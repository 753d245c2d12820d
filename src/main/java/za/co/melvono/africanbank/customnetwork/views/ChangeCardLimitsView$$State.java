/*
 * Buffers the card-limits screen's callbacks so a presenter can call them whether or not a view is
 * attached. Each interface method wraps its arguments in a matching command, registers it with the
 * inherited command queue, forwards the call to every attached view and then lets the command's
 * strategy react. Under OneExecutionStateStrategy a call made while detached stays queued and runs
 * once when a view attaches, and a call that reached a view is dropped after it runs.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ChangeCardLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseChangeCardLimits;

/**
 * The views set and the viewCommands queue come from MvpViewState. The queue is what gets replayed
 * to a view when it attaches.
 */
public class ChangeCardLimitsView$$State extends MvpViewState<ChangeCardLimitsView> implements ChangeCardLimitsView {
    @Override
    public void hideLoading() {
        ChangeCardLimitsView$$State.ChangeCardLimitsHideLoadingCommand hideLoadingCommand = new ChangeCardLimitsView$$State.ChangeCardLimitsHideLoadingCommand();
        // This must run before the attachment check, because under OneExecutionStateStrategy it
        // appends the command to the queue. Moving it below the return would lose calls made while
        // detached.
        viewCommands.beforeApply(hideLoadingCommand);
        // Returning here skips afterApply, so the command is left queued for the next view that
        // attaches.
        if (hasNotView()) return;
        for (ChangeCardLimitsView view : views) view.hideLoading();
        // Here the strategy removes the command again, so a view that attaches later does not get
        // this hideLoading a second time.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showChangeCardLimitsError(String message, ErrorObj error) {
        // Example: if showLoading, onChangeCardLimitsReceived and hideLoading all arrive while
        // detached, the queue holds three commands. A view attaching later receives them in that
        // order, once each.
        ChangeCardLimitsView$$State.ChangeCardLimitsFailedCommand failedCommand = new ChangeCardLimitsView$$State.ChangeCardLimitsFailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);
        if (hasNotView()) return;
        for (ChangeCardLimitsView view : views) view.showChangeCardLimitsError(message, error);
        viewCommands.afterApply(failedCommand);
    }

    @Override
    public void onChangeCardLimitsReceived(ResponseChangeCardLimits limits) {
        ChangeCardLimitsView$$State.ChangeCardLimitsSuccessCommand successCommand = new ChangeCardLimitsView$$State.ChangeCardLimitsSuccessCommand(limits);
        viewCommands.beforeApply(successCommand);
        if (hasNotView()) return;
        for (ChangeCardLimitsView view : views) view.onChangeCardLimitsReceived(limits);
        viewCommands.afterApply(successCommand);
    }

    @Override
    public void showLoading() {
        ChangeCardLimitsView$$State.ChangeCardLimitsShowLoadingCommand showLoadingCommand = new ChangeCardLimitsView$$State.ChangeCardLimitsShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) return;
        for (ChangeCardLimitsView view : views) view.showLoading();
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ChangeCardLimitsSuccessCommand extends ViewCommand<ChangeCardLimitsView> {
        public final ResponseChangeCardLimits limits;

        public ChangeCardLimitsSuccessCommand(ResponseChangeCardLimits limits) {
            // The tag is only a label here, because OneExecutionStateStrategy adds and removes by
            // command instance. It does not have to match the interface method name.
            super("onChangeCardLimitsSuccess", OneExecutionStateStrategy.class);
            this.limits = limits;
        }

        @Override
        public void apply(ChangeCardLimitsView view) {
            // The queue calls this during replay and delivers the response that was captured when
            // the presenter made the call.
            view.onChangeCardLimitsReceived(limits);
        }
    }

    public class ChangeCardLimitsFailedCommand extends ViewCommand<ChangeCardLimitsView> {
        public final String message;
        public final ErrorObj error;

        public ChangeCardLimitsFailedCommand(String message, ErrorObj error) {
            super("onChangeCardLimitsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ChangeCardLimitsView view) {
            view.showChangeCardLimitsError(message, error);
        }
    }

    public class ChangeCardLimitsShowLoadingCommand extends ViewCommand<ChangeCardLimitsView> {
        public ChangeCardLimitsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeCardLimitsView view) {
            view.showLoading();
        }
    }

    public class ChangeCardLimitsHideLoadingCommand extends ViewCommand<ChangeCardLimitsView> {
        public ChangeCardLimitsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ChangeCardLimitsView view) {
            view.hideLoading();
        }
    }
}
