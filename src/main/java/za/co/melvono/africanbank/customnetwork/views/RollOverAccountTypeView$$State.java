/*
 * Sits between a presenter and the roll-over account type screen, turning each callback into a
 * stored command so results and loading changes are not lost while the screen has no attached
 * view. All four methods follow the same path: build the command and call
 * viewCommands.beforeApply. They return early when hasNotView is true; otherwise they invoke the
 * method on each attached view and call afterApply. OneExecutionStateStrategy makes a queued
 * command run once on the next attach and then leave the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RollOverAccountTypeCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverAccountType;

public class RollOverAccountTypeView$$State extends MvpViewState<RollOverAccountTypeCallback> implements RollOverAccountTypeCallback {

    /**
     * Keeps the account type response so a deferred success can be applied through
     * onRollOverAccountTypeLoaded.
     */
    public class RollOverAccountTypeSuccessCommand extends ViewCommand<RollOverAccountTypeCallback> {

        public final ResponseRollOverAccountType accountType;

        public RollOverAccountTypeSuccessCommand(ResponseRollOverAccountType accountType) {
            super("onRollOverAccountTypeSuccess", OneExecutionStateStrategy.class);
            this.accountType = accountType;
        }

        @Override
        public void apply(RollOverAccountTypeCallback mvpView) {
            mvpView.onRollOverAccountTypeLoaded(accountType);
        }
    }

    /**
     * Stores both the readable message and the ErrorObj, so a later replay loses neither.
     */
    public class RollOverAccountTypeFailedCommand extends ViewCommand<RollOverAccountTypeCallback> {

        public final String message;
        public final ErrorObj error;

        public RollOverAccountTypeFailedCommand(String message, ErrorObj error) {
            super("onRollOverAccountTypeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverAccountTypeCallback mvpView) {
            mvpView.onRollOverAccountTypeFailed(message, error);
        }
    }

    /**
     * Nothing to store; on replay the attaching view simply has showLoading called.
     */
    public class RollOverAccountTypeShowLoadingCommand extends ViewCommand<RollOverAccountTypeCallback> {

        public RollOverAccountTypeShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverAccountTypeCallback mvpView) {
            mvpView.showLoading();
        }
    }

    public class RollOverAccountTypeHideLoadingCommand extends ViewCommand<RollOverAccountTypeCallback> {

        public RollOverAccountTypeHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverAccountTypeCallback mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onRollOverAccountTypeLoaded(ResponseRollOverAccountType accountType) {
        RollOverAccountTypeSuccessCommand command = new RollOverAccountTypeSuccessCommand(accountType);
        // Must run before the view check, because a command never passed to beforeApply could not
        // be replayed later.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call, so two attached views both see the same account
        // type.
        for (RollOverAccountTypeCallback view : views) {
            view.onRollOverAccountTypeLoaded(accountType);
        }

        // Paired with beforeApply. Skipping it, as the early return does, is what keeps a detached
        // call pending.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRollOverAccountTypeFailed(String errorMessage, ErrorObj errorObj) {
        RollOverAccountTypeFailedCommand command = new RollOverAccountTypeFailedCommand(errorMessage, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverAccountTypeCallback view : views) {
            view.onRollOverAccountTypeFailed(errorMessage, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        RollOverAccountTypeShowLoadingCommand command = new RollOverAccountTypeShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverAccountTypeCallback view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        // Hide is queued in the same way as show, so a show and a hide issued while detached
        // replay in that order.
        RollOverAccountTypeHideLoadingCommand command = new RollOverAccountTypeHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RollOverAccountTypeCallback view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }
}
