/*
 * Delivers DebicheckPollView results and loading toggles from a presenter to attached views via
 * Moxy's view-state queue. Each call is turned into a ViewCommand, added to viewCommands with
 * beforeApply, run on every view in the views set, and removed with afterApply.
 * OneExecutionStateStrategy on every command means a call made while detached is held, then run
 * once through apply on the next attach and dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DebicheckPollView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckPoll;

/**
 * A presenter talks to this class as its DebicheckPollView; the inherited views and viewCommands
 * are the state every method shares.
 */
public class DebicheckPollView$$State extends MvpViewState<DebicheckPollView> implements DebicheckPollView {
    @Override
    public void onDebicheckPollReceived(ResponseDebicheckPoll response) {
        DebicheckPollView$$State.DebicheckPollSuccessCommand command = new DebicheckPollView$$State.DebicheckPollSuccessCommand(response);
        // Queuing happens whether or not a view exists, so a poll result that arrives during
        // detachment is kept.
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                // Cast needed because the raw Iterator returns Object.
                DebicheckPollView view = (DebicheckPollView) iterator.next();
                view.onDebicheckPollReceived(response);
            }

            // Only reached if views were called; it removes the command so it is not replayed on a
            // later attach.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDebicheckPollFailed(String message, ErrorObj errorObj) {
        // Example: two failures arriving while detached queue two DebicheckPollFailedCommand
        // objects, and the next view to attach receives onDebicheckPollFailed twice, in arrival
        // order.
        DebicheckPollView$$State.DebicheckPollFailedCommand command = new DebicheckPollView$$State.DebicheckPollFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckPollView view = (DebicheckPollView) iterator.next();
                view.onDebicheckPollFailed(message, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        DebicheckPollView$$State.DebicheckPollShowLoadingCommand command = new DebicheckPollView$$State.DebicheckPollShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckPollView view = (DebicheckPollView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        DebicheckPollView$$State.DebicheckPollHideLoadingCommand command = new DebicheckPollView$$State.DebicheckPollHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckPollView view = (DebicheckPollView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Carries no payload; replay simply calls hideLoading on the attached view.
     */
    public class DebicheckPollHideLoadingCommand extends ViewCommand<DebicheckPollView> {
        public DebicheckPollHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebicheckPollView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DebicheckPollShowLoadingCommand extends ViewCommand<DebicheckPollView> {
        public DebicheckPollShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebicheckPollView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Holds the poll response in a final field so apply can hand it to onDebicheckPollReceived on
     * replay.
     */
    public class DebicheckPollSuccessCommand extends ViewCommand<DebicheckPollView> {
        public final ResponseDebicheckPoll poll;

        public DebicheckPollSuccessCommand(ResponseDebicheckPoll poll) {
            super("onGetDebicheckPollSuccess", OneExecutionStateStrategy.class);
            this.poll = poll;
        }

        @Override
        public void apply(DebicheckPollView mvpView) {
            mvpView.onDebicheckPollReceived(this.poll);
        }
    }

    /**
     * Failure message and errorObj are stored as given, with no null checks, and replayed as
     * given.
     */
    public class DebicheckPollFailedCommand extends ViewCommand<DebicheckPollView> {
        public final String message;
        public final ErrorObj errorObj;

        public DebicheckPollFailedCommand(String message, ErrorObj errorObj) {
            super("onGetDebicheckPollFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DebicheckPollView mvpView) {
            mvpView.onDebicheckPollFailed(this.message, this.errorObj);
        }
    }
}
