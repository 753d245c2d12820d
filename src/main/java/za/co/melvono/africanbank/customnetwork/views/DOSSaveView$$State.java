/*
 * Makes DOSSaveCallback calls usable at any point in a view's lifecycle by routing them through
 * Moxy's view-state queue. Every method wraps its arguments in a command, queues it, delivers it
 * at once to all attached views and dequeues it after delivery. When nothing is attached the
 * command is left queued and the next attaching view receives it through apply, once, because
 * OneExecutionStateStrategy removes it after that run.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DOSSaveCallback;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSave;

public class DOSSaveView$$State extends MvpViewState<DOSSaveCallback> implements DOSSaveCallback {
    @Override
    public void hideLoading() {
        SaveHideLoadingCommand command = new SaveHideLoadingCommand();
        // Queues the command first so a loading state change is not lost while the screen is
        // detached.
        this.viewCommands.beforeApply(command);
        // When hasNotView is true the command is left queued and delivery waits for a view to
        // attach.
        if (!hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DOSSaveCallback view = (DOSSaveCallback) iterator.next();
                view.hideLoading();
            }

            // Removes the just-delivered command; without it the same hideLoading would run again
            // on the next attach.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDOSSaveFailed(String message, ErrorObj errorObj) {
        DOSSaveView$$State.SaveFailedCommand command = new DOSSaveView$$State.SaveFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator iterator = views.iterator();

            while (iterator.hasNext()) {
                DOSSaveCallback view = (DOSSaveCallback) iterator.next();
                view.onDOSSaveFailed(message, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDOSSaved(ResponseDOSSave save) {
        // Example: onDOSSaved arriving with no view attached leaves one SaveSuccessCommand queued;
        // a view attaching later gets onDOSSaved with that same save object, and the queue is
        // empty afterwards.
        SaveSuccessCommand command = new SaveSuccessCommand(save);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator iterator = views.iterator();

            while (iterator.hasNext()) {
                DOSSaveCallback view = (DOSSaveCallback) iterator.next();
                view.onDOSSaved(save);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        DOSSaveView$$State.SaveShowLoadingCommand command = new DOSSaveView$$State.SaveShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator iterator = views.iterator();

            while (iterator.hasNext()) {
                DOSSaveCallback view = (DOSSaveCallback) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each command here is a non-static inner class, so it also holds a reference to this state
     * object while it sits in the queue.
     */
    public class SaveShowLoadingCommand extends ViewCommand<DOSSaveCallback> {
        public SaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DOSSaveCallback mvpView) {
            mvpView.showLoading();
        }
    }

    public class SaveSuccessCommand extends ViewCommand<DOSSaveCallback> {
        public final ResponseDOSSave save;

        public SaveSuccessCommand(ResponseDOSSave save) {
            super("onDOSSaveSuccess", OneExecutionStateStrategy.class);
            this.save = save;
        }

        @Override
        public void apply(DOSSaveCallback mvpView) {
            mvpView.onDOSSaved(this.save);
        }
    }

    public class SaveHideLoadingCommand extends ViewCommand<DOSSaveCallback> {
        public SaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DOSSaveCallback mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * message and errorObj are captured in final fields at construction and passed unchanged when
     * the command is replayed.
     */
    public class SaveFailedCommand extends ViewCommand<DOSSaveCallback> {
        public final String message;
        public final ErrorObj errorObj;

        public SaveFailedCommand(String message, ErrorObj errorObj) {
            super("onDOSSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DOSSaveCallback mvpView) {
            mvpView.onDOSSaveFailed(this.message, this.errorObj);
        }
    }
}
