/*
 * Keeps SMSDailyLimitsUpdateCallback views in step with a presenter through Moxy's command queue.
 * The two result callbacks and the two loading toggles each create a ViewCommand, register it with
 * viewCommands.beforeApply, call every attached view, and unregister it with afterApply. Commands
 * carry OneExecutionStateStrategy, so an update result produced while no view is attached is not
 * lost: it waits in the queue, runs once through apply when a view attaches, and is then
 * discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SMSDailyLimitsUpdateCallback;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsUpdate;

/**
 * The views set and the viewCommands queue are inherited from MvpViewState and shared by every
 * method below.
 */
public class DailyLimitsUpdateView$$State extends MvpViewState<SMSDailyLimitsUpdateCallback> implements SMSDailyLimitsUpdateCallback {

    @Override
    public void onSMSDailyLimitsUpdated(ResponseSMSDailyLimitsUpdate response) {
        DailyLimitsUpdateView$$State.DailyLimitsUpdateSuccessCommand command = new DailyLimitsUpdateView$$State.DailyLimitsUpdateSuccessCommand(response);
        // Must run before delivery; it is the step that saves the command for replay if no view is
        // present.
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            // Iterates with a raw Iterator, so each element is cast to
            // SMSDailyLimitsUpdateCallback before use.
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SMSDailyLimitsUpdateCallback view = (SMSDailyLimitsUpdateCallback) iterator.next();
                view.onSMSDailyLimitsUpdated(response);
            }

            // Skipped when no view was attached, which is what leaves the command waiting for
            // replay.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onSMSDailyLimitsUpdateFailed(String message, ErrorObj errorObj) {
        // Neither message nor errorObj is checked here; whatever the presenter passes, null
        // included, reaches the views.
        DailyLimitsUpdateView$$State.DailyLimitsUpdateFailedCommand command = new DailyLimitsUpdateView$$State.DailyLimitsUpdateFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SMSDailyLimitsUpdateCallback view = (SMSDailyLimitsUpdateCallback) iterator.next();
                view.onSMSDailyLimitsUpdateFailed(message, errorObj);
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showLoading() {
        // Example: with one view attached, showLoading then onSMSDailyLimitsUpdated each add a
        // command, call the view and remove the command, so the queue ends empty and a later
        // attach replays nothing.
        DailyLimitsUpdateView$$State.DailyLimitsUpdateShowLoadingCommand command = new DailyLimitsUpdateView$$State.DailyLimitsUpdateShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SMSDailyLimitsUpdateCallback view = (SMSDailyLimitsUpdateCallback) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideLoading() {
        DailyLimitsUpdateView$$State.DailyLimitsUpdateHideLoadingCommand command = new DailyLimitsUpdateView$$State.DailyLimitsUpdateHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SMSDailyLimitsUpdateCallback view = (SMSDailyLimitsUpdateCallback) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class DailyLimitsUpdateHideLoadingCommand extends ViewCommand<SMSDailyLimitsUpdateCallback> {
        public DailyLimitsUpdateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SMSDailyLimitsUpdateCallback mvpView) {
            mvpView.hideLoading();
        }
    }

    public class DailyLimitsUpdateShowLoadingCommand extends ViewCommand<SMSDailyLimitsUpdateCallback> {
        public DailyLimitsUpdateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SMSDailyLimitsUpdateCallback mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Holds the failure message and error object in final fields so the replayed call matches the
     * original one.
     */
    public class DailyLimitsUpdateFailedCommand extends ViewCommand<SMSDailyLimitsUpdateCallback> {
        public final String message;
        public final ErrorObj errorObj;

        public DailyLimitsUpdateFailedCommand(String message, ErrorObj errorObj) {
            super("onDailyLimitsUpdateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SMSDailyLimitsUpdateCallback mvpView) {
            mvpView.onSMSDailyLimitsUpdateFailed(this.message, this.errorObj);
        }
    }

    /**
     * Stores the update response so apply can call onSMSDailyLimitsUpdated with it when a view
     * attaches later.
     */
    public class DailyLimitsUpdateSuccessCommand extends ViewCommand<SMSDailyLimitsUpdateCallback> {
        public final ResponseSMSDailyLimitsUpdate update;

        public DailyLimitsUpdateSuccessCommand(ResponseSMSDailyLimitsUpdate update) {
            super("onDailyLimitsUpdateSuccess", OneExecutionStateStrategy.class);
            this.update = update;
        }

        @Override
        public void apply(SMSDailyLimitsUpdateCallback mvpView) {
            mvpView.onSMSDailyLimitsUpdated(this.update);
        }
    }
}
