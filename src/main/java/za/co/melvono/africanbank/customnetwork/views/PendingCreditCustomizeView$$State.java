/*
 * Relays the four PendingCreditCustomizeView callbacks to every attached view, and holds any call
 * that arrives while no view is attached. Each method turns its call into a nested command,
 * registers it with viewCommands.beforeApply, forwards the arguments to each view in views, and
 * then calls afterApply. Under OneExecutionStateStrategy a command stays queued until afterApply
 * runs, so a result or a loading change is replayed at most once instead of on every re-attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditCustomizeView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditCustomize;

public class PendingCreditCustomizeView$$State extends MvpViewState<PendingCreditCustomizeView> implements PendingCreditCustomizeView {
    @Override
    public void onFailure(String message, ErrorObj error) {
        // The command captures message and error before any view is checked, so a failure reported
        // while detached can still be delivered unchanged when a view attaches.
        FailedCommand failedCommand = new FailedCommand(message, error);
        viewCommands.beforeApply(failedCommand);

        // Returning here skips afterApply, and that is what leaves the command queued; the next
        // attached view drains it.
        if (hasNotView()) {
            return;
        }

        for (PendingCreditCustomizeView view : views) {
            view.onFailure(message, error);
        }

        // This runs only after every attached view got the call, and it removes the command so it
        // is not shown again.
        viewCommands.afterApply(failedCommand);
    }


    @Override
    public void onPendingCreditCustomizeSuccess(ResponsePendingCreditCustomize response) {
        SuccessCommand successCommand = new SuccessCommand(response);
        viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (PendingCreditCustomizeView view : views) {
            view.onPendingCreditCustomizeSuccess(response);
        }

        viewCommands.afterApply(successCommand);
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PendingCreditCustomizeView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }


    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (PendingCreditCustomizeView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }


    /**
     * Carries the success response for replay; apply repeats the same view method with the
     * captured field, so live and replayed delivery pass the identical object.
     */
    public class SuccessCommand extends ViewCommand<PendingCreditCustomizeView> {
        public final ResponsePendingCreditCustomize response;

        public SuccessCommand(ResponsePendingCreditCustomize response) {
            // The tag is only a label; which view method runs is fixed by apply, not by this
            // string.
            super("onPendingCreditCustomizeSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditCustomizeView view) {
            view.onPendingCreditCustomizeSuccess(response);
        }
    }

    public class FailedCommand extends ViewCommand<PendingCreditCustomizeView> {
        public final String message;
        public final ErrorObj error;

        public FailedCommand(String message, ErrorObj error) {
            // The tag reads Failed, but apply sends the call to onFailure; dispatch always goes
            // through apply.
            super("onPendingCreditCustomizeFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingCreditCustomizeView view) {
            view.onFailure(message, error);
        }
    }

    /**
     * Loading commands hold no fields, so each showLoading or hideLoading call queues its own
     * instance, and calls made while detached replay in the order they were queued.
     */
    public class ShowLoadingCommand extends ViewCommand<PendingCreditCustomizeView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditCustomizeView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<PendingCreditCustomizeView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditCustomizeView view) {
            view.hideLoading();
        }
    }
}
