/*
 * Hands results of the financial-details save request, and loading state changes, to every
 * attached CreditFinancialDetailsSaveView. Each interface method follows the same three steps
 * against the shared viewCommands queue. It queues a ViewCommand with beforeApply, calls every
 * view in views if any exist, and then dequeues the command with afterApply. Because each command
 * uses OneExecutionStateStrategy, a call that arrives with no view attached is kept and run once
 * on the next attach, while a call delivered live is dropped at once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditFinancialDetailsSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFinancialDetailsSave;

public class CreditFinancialDetailsSaveView$$State extends MvpViewState<CreditFinancialDetailsSaveView> implements CreditFinancialDetailsSaveView {
    public class CreditFinancialDetailsSaveSuccessCommand extends ViewCommand<CreditFinancialDetailsSaveView> {
        /**
         * Holds the save response by reference for replay; a null value passes through unchanged.
         */
        public final ResponseCreditFinancialDetailsSave save;

        public CreditFinancialDetailsSaveSuccessCommand(ResponseCreditFinancialDetailsSave responseCreditFinancialdetailssave) {
            // The tag string is kept as written; the paired strategy class alone decides queue
            // lifetime.
            super("onCreditFinancialDetailsSaveSuccess", OneExecutionStateStrategy.class);
            save = responseCreditFinancialdetailssave;
        }

        /**
         * Replay path: the queue calls this for a view that attached after the original call.
         */
        @Override
        public void apply(CreditFinancialDetailsSaveView view) {
            view.onResponseReceived(this.save);
        }
    }

    public class CreditFinancialDetailsSaveFailedCommand extends ViewCommand<CreditFinancialDetailsSaveView> {
        /**
         * Message and error are stored unvalidated and forwarded exactly as the presenter supplied
         * them.
         */
        public final ErrorObj error;
        public final String message;

        public CreditFinancialDetailsSaveFailedCommand(String str, ErrorObj errorObj) {
            super("onCreditFinancialDetailsSaveFailed", OneExecutionStateStrategy.class);
            message = str;
            error = errorObj;
        }

        @Override
        public void apply(CreditFinancialDetailsSaveView view) {
            // Replay reaches onRequestFailed, the same method the live failure path calls.
            view.onRequestFailed(this.message, this.error);
        }
    }

    /**
     * No payload, so each queued instance stands for one showLoading call in its original
     * position.
     */
    public class CreditFinancialDetailsSaveShowLoadingCommand extends ViewCommand<CreditFinancialDetailsSaveView> {
        public CreditFinancialDetailsSaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditFinancialDetailsSaveView view) {
            view.showLoading();
        }
    }

    /**
     * Example: with show and hide both queued while detached, the attach replay leaves the view
     * with loading hidden.
     */
    public class CreditFinancialDetailsSaveHideLoadingCommand extends ViewCommand<CreditFinancialDetailsSaveView> {
        public CreditFinancialDetailsSaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditFinancialDetailsSaveView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onResponseReceived(ResponseCreditFinancialDetailsSave responseCreditFinancialdetailssave) {
        CreditFinancialDetailsSaveSuccessCommand creditFinancialDetailsSaveSuccessCommand = new CreditFinancialDetailsSaveSuccessCommand(responseCreditFinancialdetailssave);
        // Queued before the view check, so the financial-details save result is not lost while
        // detached.
        this.viewCommands.beforeApply(creditFinancialDetailsSaveSuccessCommand);
        // Returning here skips afterApply, which is what keeps the command available for replay.
        if (hasNotView()) {
            return;
        } else {
            // The same response instance goes to each attached view.
            for (CreditFinancialDetailsSaveView onResponseReceived : this.views) {
                onResponseReceived.onResponseReceived(responseCreditFinancialdetailssave);
            }
            // Dequeues the command so that no later-attaching view gets this result replayed.
            this.viewCommands.afterApply(creditFinancialDetailsSaveSuccessCommand);
        }
    }

    @Override
    public void onRequestFailed(String str, ErrorObj errorObj) {
        CreditFinancialDetailsSaveFailedCommand creditFinancialDetailsSaveFailedCommand = new CreditFinancialDetailsSaveFailedCommand(str, errorObj);
        // A failure reported while detached is queued and shown once on the next attach.
        this.viewCommands.beforeApply(creditFinancialDetailsSaveFailedCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditFinancialDetailsSaveView onRequestFailed : this.views) {
                onRequestFailed.onRequestFailed(str, errorObj);
            }
            this.viewCommands.afterApply(creditFinancialDetailsSaveFailedCommand);
        }
    }

    @Override
    public void showLoading() {
        CreditFinancialDetailsSaveShowLoadingCommand creditFinancialDetailsSaveShowLoadingCommand = new CreditFinancialDetailsSaveShowLoadingCommand();
        // Even with views present, this queued command is removed only after they have all been
        // called.
        this.viewCommands.beforeApply(creditFinancialDetailsSaveShowLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditFinancialDetailsSaveView showLoading : this.views) {
                showLoading.showLoading();
            }
            this.viewCommands.afterApply(creditFinancialDetailsSaveShowLoadingCommand);
        }
    }

    @Override
    public void hideLoading() {
        CreditFinancialDetailsSaveHideLoadingCommand creditFinancialDetailsSaveHideLoadingCommand = new CreditFinancialDetailsSaveHideLoadingCommand();
        // A detached hideLoading is queued like any other command and replayed in order.
        this.viewCommands.beforeApply(creditFinancialDetailsSaveHideLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditFinancialDetailsSaveView hideLoading : this.views) {
                hideLoading.hideLoading();
            }
            this.viewCommands.afterApply(creditFinancialDetailsSaveHideLoadingCommand);
        }
    }
}
