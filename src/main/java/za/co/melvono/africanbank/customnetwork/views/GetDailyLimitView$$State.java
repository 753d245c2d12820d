/*
 * Queues and forwards the daily-limits view calls through Moxy so that none are lost while no view
 * is attached. All four methods follow one pattern: create a command holding the arguments, pass
 * it to beforeApply, stop if no view is attached, call the method on each attached view, then call
 * afterApply. A command sits in the queue from beforeApply until afterApply runs, either here or
 * after it has been replayed to a newly attached view.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.DailyLimitsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;

/**
 * Implements DailyLimitsView itself, so it can be called wherever that view is expected.
 */
public class GetDailyLimitView$$State extends MvpViewState<DailyLimitsView> implements DailyLimitsView {

    @Override
    public void showDailyLimitsError(String message, ErrorObj error) {
        GetDailyLimitView$$State.FailureCommand command = new GetDailyLimitView$$State.FailureCommand(message, error);
        // If no view is attached when the request fails, this queued failure is what the next
        // attached view receives.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DailyLimitsView view : views) {
            view.showDailyLimitsError(message, error);
        }
        viewCommands.afterApply(command);
    }
    /**
     * A non-static inner class. Each instance holds the arguments of one call until that call is
     * applied.
     */
    public class FailureCommand extends ViewCommand<DailyLimitsView> {
        public final String message;
        public final ErrorObj error;
        public FailureCommand( String message, ErrorObj error) {
            super("onGetDailyLimitFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(DailyLimitsView mvpView) {
            mvpView.showDailyLimitsError(message, error);
        }
    }

    /**
     * A failure and a success issued while no view is attached both stay queued, and they are
     * replayed in the order they were made.
     */
    @Override
    public void showDailyLimits(ResponseGetDailyLimits response) {
        GetDailyLimitView$$State.SuccessCommand command = new GetDailyLimitView$$State.SuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DailyLimitsView view : views) {
            view.showDailyLimits(response);
        }
        viewCommands.afterApply(command);
    }
    public class SuccessCommand extends ViewCommand<DailyLimitsView> {
        public final ResponseGetDailyLimits response;
        public SuccessCommand(ResponseGetDailyLimits response) {
            super("onGetDailyLimitSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }
        @Override
        public void apply(DailyLimitsView mvpView) {
            mvpView.showDailyLimits(response);
        }
    }

    @Override
    public void hideLoading() {
        GetDailyLimitView$$State.HideLoadingCommand command = new GetDailyLimitView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DailyLimitsView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }
    public class HideLoadingCommand extends ViewCommand<DailyLimitsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(DailyLimitsView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * showLoading and hideLoading each queue their own command and neither replaces the other. A
     * showLoading followed by hideLoading while detached therefore replays as both calls, in that
     * order.
     */
    @Override
    public void showLoading() {
        GetDailyLimitView$$State.ShowLoadingCommand command = new GetDailyLimitView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DailyLimitsView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(command);
    }
    public class ShowLoadingCommand extends ViewCommand<DailyLimitsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(DailyLimitsView mvpView) {
            mvpView.showLoading();
        }
    }
}
