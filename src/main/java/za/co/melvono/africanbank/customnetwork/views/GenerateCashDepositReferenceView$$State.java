/*
 * Passes the generated cash deposit reference, a generation failure and loading-state calls to
 * attached views through Moxy's MvpViewState, implementing CashDepositReferenceView. Each
 * interface method packs its arguments into an inner command. That command goes to viewCommands
 * before and after a direct call on every attached view. OneExecutionStateStrategy on each command
 * means that when no view is attached the command waits in the queue and runs once, via apply,
 * when one attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CashDepositReferenceView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGenerateCashDepositReference;

public class GenerateCashDepositReferenceView$$State extends MvpViewState<CashDepositReferenceView> implements CashDepositReferenceView {

    /**
     * Delivered live to attached views, or held for replay when none is attached; either way the
     * view receives the response object passed in.
     */
    @Override
    public void onCashDepositReference(ResponseGenerateCashDepositReference response) {
        ReferenceSuccessCommand command = new ReferenceSuccessCommand(response);
        // Must precede the early return, or a reference generated while the screen is detached
        // would never reach it.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CashDepositReferenceView view : this.views) {
            view.onCashDepositReference(response);
        }
        // Runs only when at least one view got the call, which is when the one-execution strategy
        // drops the command.
        this.viewCommands.afterApply(command);
    }

    public class ReferenceSuccessCommand extends ViewCommand<CashDepositReferenceView> {
        public final ResponseGenerateCashDepositReference response;

        public ReferenceSuccessCommand(ResponseGenerateCashDepositReference response) {
            // This tag and the interface method name differ; nothing in this class looks a command
            // up by tag.
            super("onGenerateCashDepositReferenceSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CashDepositReferenceView mvpView) {
            mvpView.onCashDepositReference(this.response);
        }
    }

    @Override
    public void onCashDepositReferenceFailed(String message, ErrorObj error) {
            // A null message is stored as is and handed on to live and replayed views alike.
            ReferenceFailedCommand command = new ReferenceFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CashDepositReferenceView view : this.views) {
            view.onCashDepositReferenceFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class ReferenceFailedCommand extends ViewCommand<CashDepositReferenceView> {
        public final String message;
        public final ErrorObj error;

        /**
         * Fields are final and assigned only here, so what is replayed is exactly what was passed
         * to the failure method.
         */
        public ReferenceFailedCommand(String message, ErrorObj error) {
            super("onGenerateCashDepositReferenceFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CashDepositReferenceView mvpView) {
            mvpView.onCashDepositReferenceFailed(this.message, this.error);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CashDepositReferenceView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<CashDepositReferenceView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CashDepositReferenceView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Hiding is queued like any other call, so a detached screen catches up on the hidden
        // state after reattaching.
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CashDepositReferenceView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<CashDepositReferenceView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CashDepositReferenceView mvpView) {
            mvpView.hideLoading();
        }
    }
}
