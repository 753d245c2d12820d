/*
 * Feeds the ApplyBankSaveForLateView calls through Moxy's view-state queue, so they reach attached
 * views now or a reattached view later. Each method queues a command with beforeApply, calls each
 * view in views when any exist, and then removes the command with afterApply; with no views it
 * returns right after queuing. Every command here uses OneExecutionStateStrategy, so a queued
 * command is applied to the first view that attaches and then discarded, and a later attach sees
 * nothing of it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankSaveForLateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSaveForLate;

public class ApplyBankSaveForLateView$$State extends MvpViewState<ApplyBankSaveForLateView> implements ApplyBankSaveForLateView {

    @Override
    public void onApplyBankSaveForLateError(String message, ErrorObj error) {
        // The error pair is wrapped before the check, so it reaches a view either now or on the
        // next attach.
        SaveForLateFailedCommand saveForLateFailedCommand = new SaveForLateFailedCommand(message, error);
        this.viewCommands.beforeApply(saveForLateFailedCommand);
        if (this.hasNotView()) {
            return;
        }

        // Every view in views gets the call. With none attached, the loop is never reached because
        // of the return above.
        for (ApplyBankSaveForLateView view : this.views) {
            view.onApplyBankSaveForLateError(message, error);
        }
        this.viewCommands.afterApply(saveForLateFailedCommand);
    }

    @Override
    public void onApplyBankSaveForLateSuccess(ResponseApplyBankSaveForLate response) {
        // Example: onApplyBankSaveForLateSuccess arrives while detached, and the queue holds this
        // one command. Attaching a view makes Moxy call apply, which delivers the same response,
        // and then the command is removed.
        SaveForLateSuccessCommand saveForLateSuccessCommand = new SaveForLateSuccessCommand(response);
        this.viewCommands.beforeApply(saveForLateSuccessCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankSaveForLateView view : this.views) {
            view.onApplyBankSaveForLateSuccess(response);
        }
        // Dropping the entry here keeps a view attached afterwards from receiving the success
        // again.
        this.viewCommands.afterApply(saveForLateSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Each hide call adds its own command, so repeated hides while detached are all replayed,
        // not merged into one.
        SaveForLateHideLoadingCommand saveForLateHideLoadingCommand = new SaveForLateHideLoadingCommand();
        this.viewCommands.beforeApply(saveForLateHideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankSaveForLateView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(saveForLateHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        SaveForLateShowLoadingCommand saveForLateShowLoadingCommand = new SaveForLateShowLoadingCommand();
        this.viewCommands.beforeApply(saveForLateShowLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankSaveForLateView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(saveForLateShowLoadingCommand);
    }

    /**
     * apply repeats onApplyBankSaveForLateSuccess with the response captured at construction.
     */
    public class SaveForLateSuccessCommand extends ViewCommand<ApplyBankSaveForLateView> {
        public final ResponseApplyBankSaveForLate response;

        public SaveForLateSuccessCommand(ResponseApplyBankSaveForLate response) {
            // This strategy removes the command object after one application; the tag plays no
            // part in that.
            super("onGetApplyBankSaveForLateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankSaveForLateView mvpView) {
            mvpView.onApplyBankSaveForLateSuccess(this.response);
        }
    }

    /**
     * The final fields keep the failure as reported; nothing here checks them for null.
     */
    public class SaveForLateFailedCommand extends ViewCommand<ApplyBankSaveForLateView> {
        public final String message;
        public final ErrorObj error;

        public SaveForLateFailedCommand(String message, ErrorObj error) {
            super("onGetApplyBankSaveForLateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankSaveForLateView mvpView) {
            mvpView.onApplyBankSaveForLateError(this.message, this.error);
        }
    }

    public class SaveForLateHideLoadingCommand extends ViewCommand<ApplyBankSaveForLateView> {
        public SaveForLateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankSaveForLateView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holds no data. Its queue position relative to the hide command decides the replayed loading
     * state.
     */
    public class SaveForLateShowLoadingCommand extends ViewCommand<ApplyBankSaveForLateView> {
        public SaveForLateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankSaveForLateView mvpView) {
            mvpView.showLoading();
        }
    }
}
