/*
 * Bridges the daily-limit update callbacks through Moxy. The class is typed on
 * UpdateDailyLimitsAuthCallback, not on a view interface of its own name. Each callback method
 * wraps its arguments in a command, registers it with viewCommands, calls the same method on every
 * attached view, and then clears it. OneExecutionStateStrategy governs all four commands. An
 * update result, failure or loading change raised with no view attached is held and replayed once
 * to the next attached view, then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.UpdateDailyLimitsAuthCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimitsAuth;

public class UpdateDailyLimitAuthView$$State extends MvpViewState<UpdateDailyLimitsAuthCallback> implements UpdateDailyLimitsAuthCallback {
    @Override
    public void onDailyLimitsAuthUpdated(ResponseUpdateDailyLimitsAuth arg0) 
    {
        // Captures the update response before checking for views, so a success reported while
        // detached is not lost.
        DailyLimitAuthSuccessCommand command = new DailyLimitAuthSuccessCommand(arg0);
        this.viewCommands.beforeApply(command);

        // The early return skips afterApply, so the command stays queued until a view attaches and
        // receives it.
        if (hasNotView()) return;

        for(UpdateDailyLimitsAuthCallback impl : views) {
             impl.onDailyLimitsAuthUpdated(arg0);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onDailyLimitsAuthUpdateFailed(String arg0, ErrorObj arg1) 
    {
        // The message and ErrorObj are kept together, so a later view receives
        // onDailyLimitsAuthUpdateFailed with the original arguments.
        DailyLimitAuthFailedCommand command = new DailyLimitAuthFailedCommand(arg0,arg1);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(UpdateDailyLimitsAuthCallback impl : views) {
             impl.onDailyLimitsAuthUpdateFailed(arg0,arg1);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading()
    {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(UpdateDailyLimitsAuthCallback impl : views) {
             impl.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading()
    {
        // Example: showLoading arrives while detached, and then a view attaches. The view runs
        // showLoading during replay, and the command is removed, so a second attach does not show
        // loading again.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(UpdateDailyLimitsAuthCallback impl : views) {
             impl.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Replays onDailyLimitsAuthUpdated with the stored response for a view that attaches after the
     * update finished.
     */
    public class DailyLimitAuthSuccessCommand extends ViewCommand<UpdateDailyLimitsAuthCallback>
    {
        public final ResponseUpdateDailyLimitsAuth auth;
        public DailyLimitAuthSuccessCommand(ResponseUpdateDailyLimitsAuth auth)
        {
            super("onUpdateDailyLimitAuthSuccess", OneExecutionStateStrategy.class);
            this.auth = auth;
        }

        @Override
        public void apply(UpdateDailyLimitsAuthCallback mvpView)
        {
            mvpView.onDailyLimitsAuthUpdated(this.auth);
        }
    }

    /**
     * Holds both failure arguments, so replay calls onDailyLimitsAuthUpdateFailed exactly as the
     * direct path does.
     */
    public class DailyLimitAuthFailedCommand extends ViewCommand<UpdateDailyLimitsAuthCallback>
    {
        public final String message;
        public final ErrorObj error;
        public DailyLimitAuthFailedCommand(String message,ErrorObj error)
        {
            super("onUpdateDailyLimitAuthFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(UpdateDailyLimitsAuthCallback mvpView)
        {
            mvpView.onDailyLimitsAuthUpdateFailed(this.message,this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<UpdateDailyLimitsAuthCallback>
    {
        public ShowLoadingCommand()
        {
            super("showLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(UpdateDailyLimitsAuthCallback mvpView)
        {
            mvpView.showLoading();
        }
    }

    /**
     * Carries no data. apply only calls hideLoading, and the strategy removes the command after
     * that one call.
     */
    public class HideLoadingCommand extends ViewCommand<UpdateDailyLimitsAuthCallback>
    {
        public HideLoadingCommand()
        {
            super("hideLoading", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(UpdateDailyLimitsAuthCallback mvpView)
        {
            mvpView.hideLoading();
        }
    }
}
