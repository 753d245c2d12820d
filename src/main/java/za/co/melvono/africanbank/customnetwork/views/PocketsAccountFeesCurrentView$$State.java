/*
 * Keeps PocketsAccountFeesCurrentView screens in step with a presenter across detach and reattach.
 * Success, error, showLoading and hideLoading calls each become a command object. The command is
 * queued in viewCommands, applied to the views currently in views, and dequeued after delivery. A
 * call arriving while no view is attached is left queued and later applied through the command's
 * apply. With the one-execution strategy nothing is replayed a second time, so a reattached view
 * does not get an old fee result again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsAccountFeesCurrentView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesCurrent;

public class PocketsAccountFeesCurrentView$$State extends MvpViewState<PocketsAccountFeesCurrentView> implements PocketsAccountFeesCurrentView {


    @Override
    public void onPocketsAccountFeesCurrentLoaded(ResponsePocketsAccountFeesCurrent accountFeesCurrent) {
        // Example: if the fee result arrives while detached, this command stays in the queue. When
        // a view attaches it receives onPocketsAccountFeesCurrentLoaded with the stored object,
        // and then the command is removed.
        PocketsAccountFeesCurrentSuccessCommand command = new PocketsAccountFeesCurrentSuccessCommand(accountFeesCurrent);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsAccountFeesCurrentView view : views) {
            view.onPocketsAccountFeesCurrentLoaded(accountFeesCurrent);
        }

        // Skipping this call would leave the command queued, so the next attach would deliver the
        // result twice.
        viewCommands.afterApply(command);
    }

    public class PocketsAccountFeesCurrentSuccessCommand extends ViewCommand<PocketsAccountFeesCurrentView> {

        public final ResponsePocketsAccountFeesCurrent accountFeesCurrent;

        public PocketsAccountFeesCurrentSuccessCommand(ResponsePocketsAccountFeesCurrent accountFeesCurrent) {
            super("onPocketsAccountFeesCurrentSuccess", OneExecutionStateStrategy.class);
            this.accountFeesCurrent = accountFeesCurrent;
        }

        @Override
        public void apply(PocketsAccountFeesCurrentView view) {
            view.onPocketsAccountFeesCurrentLoaded(accountFeesCurrent);
        }
    }


    @Override
    public void hideLoading() {
        PocketsAccountFeesCurrentHideLoadingCommand command = new PocketsAccountFeesCurrentHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsAccountFeesCurrentView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsAccountFeesCurrentHideLoadingCommand extends ViewCommand<PocketsAccountFeesCurrentView> {
        public PocketsAccountFeesCurrentHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsAccountFeesCurrentView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        // Show and hide commands carry no data; their only role is to replay the loading state
        // change to a view that attaches later.
        PocketsAccountFeesCurrentShowLoadingCommand command = new PocketsAccountFeesCurrentShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsAccountFeesCurrentView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsAccountFeesCurrentShowLoadingCommand extends ViewCommand<PocketsAccountFeesCurrentView> {
        public PocketsAccountFeesCurrentShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsAccountFeesCurrentView view) {
            view.showLoading();
        }
    }

    @Override
    public void onPocketsAccountFeesCurrentError(String message, ErrorObj error) {
        // The message and ErrorObj are passed through with no null check here. Whatever the
        // presenter supplies, including null, reaches the view and any replayed apply.
        PocketsAccountFeesCurrentFailedCommand command = new PocketsAccountFeesCurrentFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsAccountFeesCurrentView view : views) {
            view.onPocketsAccountFeesCurrentError(message, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The tag only labels the command; OneExecutionStateStrategy adds and removes by the instance
     * itself.
     */
    public class PocketsAccountFeesCurrentFailedCommand extends ViewCommand<PocketsAccountFeesCurrentView> {
        public final String message;
        public final ErrorObj error;

        public PocketsAccountFeesCurrentFailedCommand(String message, ErrorObj error) {
            super("onPocketsAccountFeesCurrentFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsAccountFeesCurrentView view) {
            view.onPocketsAccountFeesCurrentError(message, error);
        }
    }


}
