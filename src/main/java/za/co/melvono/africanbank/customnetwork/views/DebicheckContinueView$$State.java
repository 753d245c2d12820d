/*
 * Lets a presenter report Debicheck continue results to DebicheckContinueView screens through
 * Moxy's view-state layer. For each of the four calls a ViewCommand is built and handed to
 * viewCommands.beforeApply, then every attached view is called directly and afterApply is run.
 * Each command uses OneExecutionStateStrategy: it is appended on beforeApply and removed on
 * afterApply, so a call made with no view attached lingers and is replayed once through apply when
 * a view next attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DebicheckContinueView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebicheckContinue;

public class DebicheckContinueView$$State extends MvpViewState<DebicheckContinueView> implements DebicheckContinueView {
    @Override
    public void onDebicheckContinueFailed(String message, ErrorObj errorObj) {
        // Built even when no view is attached, because the queued command is how this failure
        // reaches a view that attaches later.
        DebicheckContinueView$$State.DebicheckContinueFailedCommand command = new DebicheckContinueView$$State.DebicheckContinueFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(command);
        // If no view is attached the command is neither executed now nor removed.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckContinueView view = (DebicheckContinueView) iterator.next();
                view.onDebicheckContinueFailed(message, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onDebicheckContinueReceived(ResponseDebicheckContinue response) {
        // Example: a response arriving while the screen is detached becomes one queued
        // DebicheckContinueSuccessCommand; when a view attaches, apply calls
        // onDebicheckContinueReceived with that response and the command is discarded.
        DebicheckContinueView$$State.DebicheckContinueSuccessCommand command = new DebicheckContinueView$$State.DebicheckContinueSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckContinueView view = (DebicheckContinueView) iterator.next();
                // Each attached view receives the same response reference passed in here.
                view.onDebicheckContinueReceived(response);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        DebicheckContinueView$$State.DebicheckContinueShowLoadingCommand command = new DebicheckContinueView$$State.DebicheckContinueShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckContinueView view = (DebicheckContinueView) iterator.next();
                view.showLoading();
            }

            // Removes the delivered command so it is not replayed to a view that attaches later.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        DebicheckContinueView$$State.DebicheckContinueHideLoadingCommand command = new DebicheckContinueView$$State.DebicheckContinueHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                DebicheckContinueView view = (DebicheckContinueView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class DebicheckContinueHideLoadingCommand extends ViewCommand<DebicheckContinueView> {
        public DebicheckContinueHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebicheckContinueView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DebicheckContinueShowLoadingCommand extends ViewCommand<DebicheckContinueView> {
        public DebicheckContinueShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DebicheckContinueView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Non-static inner command: it stores the response in a final field and keeps a reference to
     * this state while queued.
     */
    public class DebicheckContinueSuccessCommand extends ViewCommand<DebicheckContinueView> {
        public final ResponseDebicheckContinue rdc;

        public DebicheckContinueSuccessCommand(ResponseDebicheckContinue rdc) {
            super("onGetDebicheckContinueSuccess", OneExecutionStateStrategy.class);
            this.rdc = rdc;
        }

        @Override
        public void apply(DebicheckContinueView mvpView) {
            mvpView.onDebicheckContinueReceived(this.rdc);
        }
    }

    /**
     * Both failure values are stored as passed, null included, and handed back unchanged on
     * replay.
     */
    public class DebicheckContinueFailedCommand extends ViewCommand<DebicheckContinueView> {
        public final String message;
        public final ErrorObj errorObj;

        public DebicheckContinueFailedCommand(String message, ErrorObj errorObj) {
            super("onGetDebicheckContinueFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(DebicheckContinueView mvpView) {
            mvpView.onDebicheckContinueFailed(this.message, this.errorObj);
        }
    }
}
