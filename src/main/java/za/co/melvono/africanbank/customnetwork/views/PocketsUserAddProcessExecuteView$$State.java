/*
 * Sits between a presenter and a screen that runs a pocket-user add process, and forwards four
 * callbacks to it: executed, execution failed, show loading and hide loading. Each callback first
 * becomes a command registered with viewCommands. It is then pushed to every attached view and
 * finally released through afterApply. Under OneExecutionStateStrategy, a command that finds no
 * attached view stays queued until a view attaches, and is delivered exactly once then. Callers
 * therefore do not need to check whether the screen exists before reporting a result.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.PocketsUserAddProcessExecuteCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddProcessExecute;

public class PocketsUserAddProcessExecuteView$$State extends MvpViewState<PocketsUserAddProcessExecuteCallback> implements PocketsUserAddProcessExecuteCallback {
    /**
     * Success path. The response goes into a command first, so it survives if the screen is
     * detached when the result arrives.
     */
    @Override
    public void onPocketsUserAddProcessExecuted(ResponsePocketsUserAddProcessExecute response) {
        PocketsUserAddProcessExecuteView$$State.PocketsUserAddProcessExecuteSuccessCommand command = new PocketsUserAddProcessExecuteView$$State.PocketsUserAddProcessExecuteSuccessCommand(response);
        // Queues the command under its strategy. Skipping this step would make a result that
        // arrives while detached disappear.
        viewCommands.beforeApply(command);

        // The early return skips afterApply on purpose, which leaves the command queued for the
        // next view that attaches.
        if (hasNotView()) return;
        Iterator<PocketsUserAddProcessExecuteCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddProcessExecuteCallback view = iterator.next();
            view.onPocketsUserAddProcessExecuted(response);
        }

        // Reached only after delivery to every attached view. The one-shot strategy removes the
        // command here, so reattaching does not execute the success handling twice.
        viewCommands.afterApply(command);
    }

    /**
     * Same queue-then-deliver sequence, carrying the error message and error object instead of a
     * response.
     */
    @Override
    public void onPocketsUserAddProcessExecuteFailed(String errorMessage, ErrorObj errorObject) {
        PocketsUserAddProcessExecuteView$$State.PocketsUserAddProcessExecuteFailedCommand command = new PocketsUserAddProcessExecuteView$$State.PocketsUserAddProcessExecuteFailedCommand(errorMessage, errorObject);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserAddProcessExecuteCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddProcessExecuteCallback view = iterator.next();
                view.onPocketsUserAddProcessExecuteFailed(errorMessage, errorObject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PocketsUserAddProcessExecuteView$$State.PocketsUserAddProcessExecuteHideLoadingCommand
                command = new PocketsUserAddProcessExecuteView$$State.PocketsUserAddProcessExecuteHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserAddProcessExecuteCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddProcessExecuteCallback view = iterator.next();
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PocketsUserAddProcessExecuteView$$State.PocketsUserAddProcessExecuteShowLoadingCommand command = new PocketsUserAddProcessExecuteView$$State.PocketsUserAddProcessExecuteShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserAddProcessExecuteCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddProcessExecuteCallback view = iterator.next();
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores both failure arguments so a queued failure can be replayed later with exactly what
     * the presenter passed.
     */
    public class PocketsUserAddProcessExecuteFailedCommand extends ViewCommand<PocketsUserAddProcessExecuteCallback> {
        public final String message;
        public final ErrorObj error;

        public PocketsUserAddProcessExecuteFailedCommand(String message, ErrorObj error) {
            super("onGetPocketsUserAddProcessExecuteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsUserAddProcessExecuteCallback view) {
            view.onPocketsUserAddProcessExecuteFailed(message, error);
        }
    }

    /**
     * Carries no data. Replaying it on attach calls showLoading on that view once.
     */
    public class PocketsUserAddProcessExecuteShowLoadingCommand extends ViewCommand<PocketsUserAddProcessExecuteCallback> {
        public PocketsUserAddProcessExecuteShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddProcessExecuteCallback view) {
            view.showLoading();
        }
    }

    /**
     * Counterpart of the show command. When both are queued, the replay order follows the order of
     * the calls, so the loader ends hidden if hide came last.
     */
    public class PocketsUserAddProcessExecuteHideLoadingCommand extends ViewCommand<PocketsUserAddProcessExecuteCallback> {
        public PocketsUserAddProcessExecuteHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddProcessExecuteCallback view) {
            view.hideLoading();
        }
    }

    /**
     * Keeps the execute response for replay. apply forwards it to onPocketsUserAddProcessExecuted
     * unchanged.
     */
    public class PocketsUserAddProcessExecuteSuccessCommand extends ViewCommand<PocketsUserAddProcessExecuteCallback> {
        public final ResponsePocketsUserAddProcessExecute response;

        public PocketsUserAddProcessExecuteSuccessCommand(ResponsePocketsUserAddProcessExecute response) {
            super("onGetPocketsUserAddProcessExecuteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PocketsUserAddProcessExecuteCallback view) {
            view.onPocketsUserAddProcessExecuted(response);
        }
    }
}
