/*
 * Relays the four marriage-status view calls to attached views, keeping each one in Moxy's queue
 * until some view has received it. Every method takes the same three steps: queue the command with
 * beforeApply, deliver it straight to each view in views if any are attached, then drop it with
 * afterApply. When nothing is attached, the last two steps are skipped, so the command waits until
 * its apply replays the call on the view Moxy attaches. The queue is the only state the methods
 * share, and commands sit in it in call order.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankMarriageStatusView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageStatusList;

public class ApplyBankMarriageStatusListView$$State extends MvpViewState<ApplyBankMarriageStatusView> implements ApplyBankMarriageStatusView {

    @Override
    public void onApplyBankMarriageStatusLoaded(ResponseApplyBankMarriageStatusList response) {
        // Holding the response in a command lets it outlive a detached screen, so a loaded list
        // that arrives with no view attached is shown once a view returns.
        StatusListSuccessCommand statusListSuccessCommand = new StatusListSuccessCommand(response);
        this.viewCommands.beforeApply(statusListSuccessCommand);
        // hasNotView is true when no view is attached. Returning here is what leaves the queued
        // command for later replay.
        if (this.hasNotView()) {
            return;
        }

        // The loop reads this.views, which MvpViewState keeps as views attach and detach, so only
        // views present at this moment receive the response directly.
        for (ApplyBankMarriageStatusView view : this.views) {
            view.onApplyBankMarriageStatusLoaded(response);
        }
        // Removing the command after delivery keeps a view that attaches later from seeing the
        // list twice.
        this.viewCommands.afterApply(statusListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Example: three hideLoading calls while detached leave three separate hide commands
        // queued. A reattached view then receives hideLoading three times, because this strategy
        // never merges commands.
        StatusListHideLoadingCommand statusListHideLoadingCommand = new StatusListHideLoadingCommand();
        this.viewCommands.beforeApply(statusListHideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankMarriageStatusView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(statusListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        StatusListShowLoadingCommand statusListShowLoadingCommand = new StatusListShowLoadingCommand();
        this.viewCommands.beforeApply(statusListShowLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankMarriageStatusView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(statusListShowLoadingCommand);
    }

    @Override
    public void onApplyBankMarriageStatusError(String message, ErrorObj error) {
        // The failure is queued before the view check like the other calls, so it is not lost when
        // the screen is gone at the moment it is reported.
        StatusListFailedCommand statusListFailedCommand = new StatusListFailedCommand(message, error);
        this.viewCommands.beforeApply(statusListFailedCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankMarriageStatusView view : this.views) {
            view.onApplyBankMarriageStatusError(message, error);
        }
        this.viewCommands.afterApply(statusListFailedCommand);
    }

    /**
     * apply is the replay path. It runs only for a command still queued when a view attaches, and
     * it passes the stored response unchanged.
     */
    public class StatusListSuccessCommand extends ViewCommand<ApplyBankMarriageStatusView> {
        public final ResponseApplyBankMarriageStatusList response;

        public StatusListSuccessCommand(ResponseApplyBankMarriageStatusList response) {
            // Under OneExecutionStateStrategy the command is removed after replay, so a later
            // reattach does not show this list again.
            super("onGetApplyBankMarriageStatusListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankMarriageStatusView mvpView) {
            mvpView.onApplyBankMarriageStatusLoaded(this.response);
        }
    }

    /**
     * message and error are final and stored as given, so the replayed failure matches what the
     * caller reported.
     */
    public class StatusListFailedCommand extends ViewCommand<ApplyBankMarriageStatusView> {
        public final String message;
        public final ErrorObj error;

        public StatusListFailedCommand(String message, ErrorObj error) {
            super("onGetApplyBankMarriageStatusListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankMarriageStatusView mvpView) {
            mvpView.onApplyBankMarriageStatusError(this.message, this.error);
        }
    }

    public class StatusListHideLoadingCommand extends ViewCommand<ApplyBankMarriageStatusView> {
        public StatusListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankMarriageStatusView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class StatusListShowLoadingCommand extends ViewCommand<ApplyBankMarriageStatusView> {
        public StatusListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankMarriageStatusView mvpView) {
            mvpView.showLoading();
        }
    }
}
