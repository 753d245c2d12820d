/*
 * Relays DOSPendingCallback calls from a presenter to whatever views are attached, wrapping each
 * call as a Moxy ViewCommand. Each method builds its command, queues it through the shared
 * viewCommands with beforeApply, calls every attached view directly, then calls afterApply. All
 * commands use OneExecutionStateStrategy, so a call made while no view is attached is kept and
 * replayed once, through the command's apply, to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DOSPendingCallback;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;

public class DOSPendingView$$State extends MvpViewState<DOSPendingCallback> implements DOSPendingCallback {

    @Override
    public void onDOSPendingLoaded(ResponseDOSPending response) {
        DOSPendingView$$State.PendingSuccessCommand command = new DOSPendingView$$State.PendingSuccessCommand(response);
        // Queued before anything else so the response survives when no view is attached; under
        // OneExecutionStateStrategy beforeApply appends the command to the queue.
        this.viewCommands.beforeApply(command);
        // When hasNotView is true the loop and afterApply are both skipped, and the command waits
        // in the queue for the next attach.
        if (!hasNotView()) {
            Iterator iterator = views.iterator();

            while (iterator.hasNext()) {
                // The raw Iterator yields Object, so each attached view is cast back to the
                // callback type before being called.
                DOSPendingCallback view = (DOSPendingCallback) iterator.next();
                view.onDOSPendingLoaded(response);
            }

            // afterApply takes the command off the queue again, so a view attaching later is not
            // handed a response that was already delivered.
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDOSPendingFailed(String message, ErrorObj errorObj) {
        // message and errorObj go to the views unchecked, so a null in either reaches them as it
        // is.
        DOSPendingView$$State.PendingFailedCommand command = new DOSPendingView$$State.PendingFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator iterator = views.iterator();

            while (iterator.hasNext()) {
                DOSPendingCallback view = (DOSPendingCallback) iterator.next();
                view.onDOSPendingFailed(message, errorObj);
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        DOSPendingView$$State.PendingHideLoadingCommand command = new DOSPendingView$$State.PendingHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator iterator = views.iterator();

            while (iterator.hasNext()) {
                DOSPendingCallback view = (DOSPendingCallback) iterator.next();
                view.hideLoading();
            }

            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        // Example: if showLoading, onDOSPendingLoaded and hideLoading all run while no view is
        // attached, the queue holds three commands and the next view to attach receives them in
        // that same order.
        DOSPendingView$$State.PendingShowLoadingCommand command = new DOSPendingView$$State.PendingShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator iterator = views.iterator();

            while (iterator.hasNext()) {
                DOSPendingCallback view = (DOSPendingCallback) iterator.next();
                view.showLoading();
            }

            viewCommands.afterApply(command);
        }
    }

    public class PendingShowLoadingCommand extends ViewCommand<DOSPendingCallback> {
        public PendingShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DOSPendingCallback mvpView) {
            mvpView.showLoading();
        }
    }

    public class PendingHideLoadingCommand extends ViewCommand<DOSPendingCallback> {
        public PendingHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DOSPendingCallback mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Final fields keep the failure details so a queued failure replays with the same message and
     * error object.
     */
    public class PendingFailedCommand extends ViewCommand<DOSPendingCallback> {
        public final String message;
        public final ErrorObj errorObj;

        public PendingFailedCommand(String message, ErrorObj errorObj) {
            super("onDOSPendingFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DOSPendingCallback mvpView) {
            mvpView.onDOSPendingFailed(this.message, this.errorObj);
        }
    }

    public class PendingSuccessCommand extends ViewCommand<DOSPendingCallback> {
        public final ResponseDOSPending pending;

        public PendingSuccessCommand(ResponseDOSPending pending) {
            super("onDOSPendingSuccess", OneExecutionStateStrategy.class);
            this.pending = pending;
        }

        @Override
        public void apply(DOSPendingCallback mvpView) {
            mvpView.onDOSPendingLoaded(this.pending);
        }
    }
}
