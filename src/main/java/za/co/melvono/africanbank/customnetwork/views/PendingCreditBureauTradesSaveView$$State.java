/*
 * Delivers a presenter's bureau trades save outcome to attached views: onFailure, a save success
 * response, and the two loading toggles. Every public method creates a nested command and
 * registers it with viewCommands.beforeApply. Unless hasNotView returns true, it calls each view
 * in views, then calls afterApply. All four commands use OneExecutionStateStrategy, so a call is
 * kept only until it has reached a view once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditBureauSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauSave;

public class PendingCreditBureauTradesSaveView$$State extends MvpViewState<PendingCreditBureauSaveView> implements PendingCreditBureauSaveView {
    /**
     * A failure that arrives with no view attached is not lost; it stays queued and reaches the
     * next view to attach.
     */
    @Override
    public void onFailure(String str, ErrorObj errorObj) {
        BureauTradesSaveFailedCommand onFailureCommand = new BureauTradesSaveFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(onFailureCommand);
        if (PendingCreditBureauTradesSaveView$$State.this.hasNotView()) {
            return;
        }
        // Each attached view receives onFailure once, in the iteration order of views; no argument
        // is checked or changed.
        for (PendingCreditBureauSaveView view : this.views) {
            view.onFailure(str, errorObj);
        }
        this.viewCommands.afterApply(onFailureCommand);
    }

    @Override
    public void onPendingCreditBureauSaveSuccess(ResponsePendingCreditBureauSave responsePendingCreditBureauSave) {
        // The command keeps the response reference, so replay on a later attach gives the view the
        // same object the presenter passed.
        BureauTradesSaveSuccessCommand onPendingCreditBureauSaveSuccessCommand = new BureauTradesSaveSuccessCommand(responsePendingCreditBureauSave);
        this.viewCommands.beforeApply(onPendingCreditBureauSaveSuccessCommand);
        if (PendingCreditBureauTradesSaveView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauSaveView view : this.views) {
            view.onPendingCreditBureauSaveSuccess(responsePendingCreditBureauSave);
        }
        this.viewCommands.afterApply(onPendingCreditBureauSaveSuccessCommand);
    }

    @Override
    public void hideLoading() {
        BureauTradesSaveHideLoadingCommand hideLoadingCommand = new BureauTradesSaveHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        // Returning here skips afterApply, leaving the hide command queued for replay.
        if (PendingCreditBureauTradesSaveView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauSaveView view : this.views) {
            view.hideLoading();
        }
        // Example: with two views attached, hideLoading runs twice, once per view, and then
        // afterApply removes the single queued command.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        BureauTradesSaveShowLoadingCommand showLoadingCommand = new BureauTradesSaveShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (PendingCreditBureauTradesSaveView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauSaveView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class BureauTradesSaveSuccessCommand extends ViewCommand<PendingCreditBureauSaveView> {
        public final ResponsePendingCreditBureauSave response;

        public BureauTradesSaveSuccessCommand(ResponsePendingCreditBureauSave response) {
            // The tag argument is a name for the command. Under the one-execution strategy, the
            // queue removes this instance after it is applied.
            super("onPendingCreditBureauSaveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditBureauSaveView view) {
            view.onPendingCreditBureauSaveSuccess(response);
        }
    }

    public class BureauTradesSaveHideLoadingCommand extends ViewCommand<PendingCreditBureauSaveView> {
        public BureauTradesSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditBureauSaveView view) {
            view.hideLoading();
        }
    }

    public class BureauTradesSaveShowLoadingCommand extends ViewCommand<PendingCreditBureauSaveView> {
        public BureauTradesSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        /**
         * Replay of a queued show calls showLoading on the attaching view, the same call the outer
         * method makes directly.
         */
        @Override
        public void apply(PendingCreditBureauSaveView view) {
            view.showLoading();
        }
    }

    public class BureauTradesSaveFailedCommand extends ViewCommand<PendingCreditBureauSaveView> {
        public final ErrorObj error;
        public final String message;

        public BureauTradesSaveFailedCommand(String message, ErrorObj error) {
            // message and error are set in the constructor and never reassigned, so replay passes
            // what the failure carried.
            super("onPendingCreditBureauSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingCreditBureauSaveView view) {
            view.onFailure(message, error);
        }
    }
}
