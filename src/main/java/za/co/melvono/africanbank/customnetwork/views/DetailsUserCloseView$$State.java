/*
 * Sends DetailsUserCloseView callbacks to attached views and keeps any that arrive while no view
 * is attached. Each method builds a ViewCommand, passes it to viewCommands.beforeApply, and
 * returns early when hasNotView() is true. Otherwise it calls every view and passes the command to
 * afterApply. The one-execution strategy enqueues on beforeApply and dequeues on afterApply, so
 * each command is delivered once. That happens either live or by replay through apply when a view
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DetailsUserCloseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsUserClose;

public class DetailsUserCloseView$$State extends MvpViewState<DetailsUserCloseView> implements DetailsUserCloseView {

    @Override
    public void onDetailsUserCloseFailed(String message,
                                            ErrorObj errorObj) {
        // The failure command is queued before anything is delivered. This order is what lets a
        // failure reported while detached still reach a view.
        DetailsUserCloseFailedCommand command
                = new DetailsUserCloseFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        // With no view attached the method ends here, leaving the command queued for replay.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the same message and errorObj. The single afterApply that
        // follows removes the command once, not once per view.
        for (DetailsUserCloseView view : views) {
            view.onDetailsUserCloseFailed(message, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onDetailsUserClose(
            ResponseDetailsUserClose responseDetailsUserClose) {
        DetailsUserCloseSuccessCommand detailsUserCloseSuccessCommand
                = new DetailsUserCloseSuccessCommand(responseDetailsUserClose);
        // A close result is queued the same way, so a view attaching after the result is delivered
        // that result through the success command.
        viewCommands.beforeApply(detailsUserCloseSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (DetailsUserCloseView view : views) {
            view.onDetailsUserClose(responseDetailsUserClose);
        }

        viewCommands.afterApply(detailsUserCloseSuccessCommand);
    }

    @Override
    public void hideLoading() {
        DetailsUserCloseHideLoadingCommand command
                = new DetailsUserCloseHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DetailsUserCloseView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        DetailsUserCloseShowLoadingCommand command
                = new DetailsUserCloseShowLoadingCommand();
        // Example: showLoading while detached, followed by an attach and then hideLoading. The
        // loader is first shown by replay, and then hidden by the live call.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DetailsUserCloseView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * This command stores the close response and replays it through onDetailsUserClose, the same
     * callback used for live delivery.
     */
    public class DetailsUserCloseSuccessCommand extends ViewCommand<DetailsUserCloseView> {
        public final ResponseDetailsUserClose responseDetailsUserClose;

        public DetailsUserCloseSuccessCommand(ResponseDetailsUserClose responseDetailsUserClose) {
            super("onGetDetailsUserCloseSuccess", OneExecutionStateStrategy.class);
            this.responseDetailsUserClose = responseDetailsUserClose;
        }

        @Override
        public void apply(DetailsUserCloseView mvpView) {
            mvpView.onDetailsUserClose(responseDetailsUserClose);
        }
    }

    /**
     * This command keeps both failure arguments, so a failure replayed after attach reaches
     * onDetailsUserCloseFailed unchanged.
     */
    public class DetailsUserCloseFailedCommand extends ViewCommand<DetailsUserCloseView> {
        public final String message;
        public final ErrorObj errorObj;

        public DetailsUserCloseFailedCommand(String message, ErrorObj errorObj) {
            super("onGetDetailsUserCloseFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DetailsUserCloseView mvpView) {
            mvpView.onDetailsUserCloseFailed(message, errorObj);
        }
    }

    /**
     * The loading commands carry no data. Replaying one repeats the loader call on the attaching
     * view.
     */
    public class DetailsUserCloseShowLoadingCommand extends ViewCommand<DetailsUserCloseView> {
        public DetailsUserCloseShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailsUserCloseView mvpView) {
            mvpView.showLoading();
        }
    }

    public class DetailsUserCloseHideLoadingCommand extends ViewCommand<DetailsUserCloseView> {
        public DetailsUserCloseHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DetailsUserCloseView mvpView) {
            mvpView.hideLoading();
        }
    }
}
