/*
 * Buffers and forwards the four DOSSaveForLaterCallback events so a presenter can report results
 * whether or not a view is currently attached. A call becomes a ViewCommand, is queued in the
 * inherited viewCommands, is pushed to every view in the inherited views set, and is then removed
 * by afterApply. If no view is attached, the command stays in the queue until a view attaches and
 * the command's apply runs, after which OneExecutionStateStrategy drops it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DOSSaveForLaterCallback;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater;

/**
 * Each public callback method here has a matching inner command class used for replay.
 */
public class DOSSaveForLaterView$$State extends MvpViewState<DOSSaveForLaterCallback> implements DOSSaveForLaterCallback {
    @Override
    public void hideLoading() {
        DOSSaveForLaterView$$State.SaveForLaterHideLoadingCommand command = new DOSSaveForLaterView$$State.SaveForLaterHideLoadingCommand();
        // beforeApply must come first: it is what stores the command, and skipping it would lose
        // events sent while the view is detached.
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            // Every attached view gets the same call; with two views attached, both are called
            // once before the command is removed.
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DOSSaveForLaterCallback view = (DOSSaveForLaterCallback) iterator.next();
                view.hideLoading();
            }

            // Only reached when the views were called; it takes the command back off the queue so
            // it is not replayed.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDOSSaveForLaterFailed(String message, ErrorObj errorObj) {
        DOSSaveForLaterView$$State.SaveForLaterFailedCommand command = new DOSSaveForLaterView$$State.SaveForLaterFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DOSSaveForLaterCallback view = (DOSSaveForLaterCallback) iterator.next();
                view.onDOSSaveForLaterFailed(message, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDOSSavedForLater(ResponseDOSSaveForLater success) {
        // The command keeps the success response reference until it is delivered or dropped.
        DOSSaveForLaterView$$State.SaveForLaterSuccessCommand command = new DOSSaveForLaterView$$State.SaveForLaterSuccessCommand(success);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DOSSaveForLaterCallback view = (DOSSaveForLaterCallback) iterator.next();
                view.onDOSSavedForLater(success);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        DOSSaveForLaterView$$State.SaveForLaterShowLoadingCommand command = new DOSSaveForLaterView$$State.SaveForLaterShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DOSSaveForLaterCallback view = (DOSSaveForLaterCallback) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class SaveForLaterShowLoadingCommand extends ViewCommand<DOSSaveForLaterCallback> {
        public SaveForLaterShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DOSSaveForLaterCallback mvpView) {
            mvpView.showLoading();
        }
    }

    public class SaveForLaterSuccessCommand extends ViewCommand<DOSSaveForLaterCallback> {
        /**
         * Kept in a final field so a success that arrives with no view attached is replayed with
         * the same response.
         */
        public final ResponseDOSSaveForLater later;

        public SaveForLaterSuccessCommand(ResponseDOSSaveForLater later) {
            super("onDOSSaveForLaterSuccess", OneExecutionStateStrategy.class);
            this.later = later;
        }

        @Override
        public void apply(DOSSaveForLaterCallback mvpView) {
            mvpView.onDOSSavedForLater(this.later);
        }
    }

    public class SaveForLaterHideLoadingCommand extends ViewCommand<DOSSaveForLaterCallback> {
        public SaveForLaterHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DOSSaveForLaterCallback mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Stores message and errorObj without checks; a null in either is replayed to the view as is.
     */
    public class SaveForLaterFailedCommand extends ViewCommand<DOSSaveForLaterCallback> {
        public final String message;
        public final ErrorObj errorObj;

        public SaveForLaterFailedCommand(String message, ErrorObj errorObj) {
            super("onDOSSaveForLaterFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DOSSaveForLaterCallback mvpView) {
            mvpView.onDOSSaveForLaterFailed(this.message, this.errorObj);
        }
    }
}
