/*
 * Moxy view-state proxy for the daily-limit update screen. A presenter calls the
 * DailyLimitsUpdateCallback methods on this object instead of on a real view, and each call
 * becomes a ViewCommand. The command is queued through viewCommands, passed to every attached
 * view, and then removed from the queue. If no view is attached, the command stays queued, and the
 * MvpViewState base replays it once when a view attaches. Every command here uses
 * OneExecutionStateStrategy, so a result is never shown twice.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DailyLimitsUpdateCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimits;

public class UpdateDailyLimitView$$State extends MvpViewState<DailyLimitsUpdateCallback> implements DailyLimitsUpdateCallback {

    
    /**
     * The message and ErrorObj go into the command before delivery, so they survive while no view
     * is attached; both are passed on as given, with no null check here.
     */
    @Override
    public void onDailyLimitsUpdateFailed(String message, ErrorObj errorObj) {
        UpdateDailyLimitFailedCommand command = new UpdateDailyLimitFailedCommand(message,errorObj);
        // Queuing has to come before the view check. Otherwise a failure arriving while the screen
        // is detached would be lost instead of delivered on reattach.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // With two attached views, each receives the call once in this loop, and the single
        // command is removed afterwards rather than once per view.
        for (DailyLimitsUpdateCallback view : views) {
            view.onDailyLimitsUpdateFailed(message,errorObj);
        }

        // This runs only after direct delivery. Removing the command here stops a view that
        // attaches later from seeing the same failure again.
        viewCommands.afterApply(command);

    }

    
    @Override
    public void hideLoading() {
        UpdateDailyLimitHideLoadingCommand command = new UpdateDailyLimitHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DailyLimitsUpdateCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);

    }

    
    @Override
    public void onDailyLimitsUpdated(ResponseUpdateDailyLimits responseUpdateDailyLimits) {
        UpdateDailyLimitSuccessCommand command = new UpdateDailyLimitSuccessCommand(responseUpdateDailyLimits);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DailyLimitsUpdateCallback view : views) {
            view.onDailyLimitsUpdated(responseUpdateDailyLimits);
        }

        viewCommands.afterApply(command);

    }

    
    /**
     * Works like the other methods. If showLoading and then hideLoading arrive while detached,
     * both stay queued in call order and replay as show then hide.
     */
    @Override
    public void showLoading() {
        UpdateDailyLimitShowLoadingCommand command = new UpdateDailyLimitShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (DailyLimitsUpdateCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);

    }

    /**
     * Replayable success call that holds the response. Because it is a non-static inner class,
     * each instance also keeps a reference to this view state.
     */
    public class UpdateDailyLimitSuccessCommand extends ViewCommand<DailyLimitsUpdateCallback> {
        public final ResponseUpdateDailyLimits response;

        public UpdateDailyLimitSuccessCommand(ResponseUpdateDailyLimits responseUpdateDailyLimits) {
            // Under OneExecutionStateStrategy the tag is only a label. The queue adds and removes
            // this exact instance, so the tag does not need to match the callback name.
            super("onUpdateDailyLimitSuccess", OneExecutionStateStrategy.class );
            this.response=responseUpdateDailyLimits;
        }

        @Override
        public void apply(DailyLimitsUpdateCallback viewStateCommand) {
            viewStateCommand.onDailyLimitsUpdated(response);
        }
    }

    public class UpdateDailyLimitFailedCommand extends ViewCommand<DailyLimitsUpdateCallback> {
        public final String message;
        public final ErrorObj error;

        public UpdateDailyLimitFailedCommand(String messageobj, ErrorObj errorObj) {
            super("onUpdateDailyLimitFailed", OneExecutionStateStrategy.class );
            this.message=messageobj;
            this.error=errorObj;
        }

        @Override
        public void apply(DailyLimitsUpdateCallback viewStateCommand) {
            viewStateCommand.onDailyLimitsUpdateFailed(message,error);
        }
    }

    public class UpdateDailyLimitShowLoadingCommand extends ViewCommand<DailyLimitsUpdateCallback> {
        public UpdateDailyLimitShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(DailyLimitsUpdateCallback viewStateCommand) {
            viewStateCommand.showLoading();
        }
    }

    public class UpdateDailyLimitHideLoadingCommand extends ViewCommand<DailyLimitsUpdateCallback> {
        public UpdateDailyLimitHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class );
        }

        @Override
        public void apply(DailyLimitsUpdateCallback viewStateCommand) {
            viewStateCommand.hideLoading();
        }
    }

}
