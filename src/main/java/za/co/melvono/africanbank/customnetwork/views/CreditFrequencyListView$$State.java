/*
 * Sends the frequency list result, its error, and loading toggles to every attached
 * CreditFrequencyListView. Each interface method packs its arguments into a ViewCommand and queues
 * it with beforeApply. With no view attached, it stops there, and the command waits for the next
 * attach, which replays it through apply. With views attached, it calls each one and then removes
 * the command with afterApply. OneExecutionStateStrategy on each command ensures a call is
 * delivered once, live or on replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditFrequencyListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFrequencyList;

public class CreditFrequencyListView$$State extends MvpViewState<CreditFrequencyListView> implements CreditFrequencyListView {
    public class CreditFrequencyListSuccessCommand extends ViewCommand<CreditFrequencyListView> {
        /**
         * Holds the frequency list response for replay, unchanged and possibly null.
         */
        public final ResponseCreditFrequencyList frequencies;

        public CreditFrequencyListSuccessCommand(ResponseCreditFrequencyList responseCreditFrequencylist) {
            // The tag is passed as written; the one-shot strategy decides when the command leaves
            // the queue.
            super("onCreditFrequencyListSuccess", OneExecutionStateStrategy.class);
            frequencies = responseCreditFrequencylist;
        }

        /**
         * Used only on replay; it routes to showFrequencyList just as the live call does.
         */
        @Override
        public void apply(CreditFrequencyListView view) {
            view.showFrequencyList(this.frequencies);
        }
    }

    public class CreditFrequencyListFailedCommand extends ViewCommand<CreditFrequencyListView> {
        /**
         * Stored so a replayed error carries the same message and error object as the original
         * call.
         */
        public final ErrorObj error;
        public final String message;

        public CreditFrequencyListFailedCommand(String str, ErrorObj errorObj) {
            super("onCreditFrequencyListFailed", OneExecutionStateStrategy.class);
            message = str;
            error = errorObj;
        }

        @Override
        public void apply(CreditFrequencyListView view) {
            // Replay calls showFrequencyListError with message first.
            view.showFrequencyListError(this.message, this.error);
        }
    }

    /**
     * No payload: each queued copy replays as one showLoading call.
     */
    public class CreditFrequencyListShowLoadingCommand extends ViewCommand<CreditFrequencyListView> {
        public CreditFrequencyListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditFrequencyListView view) {
            view.showLoading();
        }
    }

    /**
     * Example: show then hide while detached queues both, and attach replays show and then hide.
     */
    public class CreditFrequencyListHideLoadingCommand extends ViewCommand<CreditFrequencyListView> {
        public CreditFrequencyListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditFrequencyListView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showFrequencyList(ResponseCreditFrequencyList responseCreditFrequencylist) {
        CreditFrequencyListSuccessCommand creditFrequencyListSuccessCommand = new CreditFrequencyListSuccessCommand(responseCreditFrequencylist);
        // Queued before the view check so that a list arriving while detached is not lost.
        this.viewCommands.beforeApply(creditFrequencyListSuccessCommand);
        // Returning here skips afterApply and leaves the command queued for the next attach.
        if (hasNotView()) {
            return;
        } else {
            // All attached views receive the same list instance.
            for (CreditFrequencyListView showFrequencyList : this.views) {
                showFrequencyList.showFrequencyList(responseCreditFrequencylist);
            }
            // Removing the delivered command keeps later-attaching views from receiving the list
            // again.
            this.viewCommands.afterApply(creditFrequencyListSuccessCommand);
        }
    }

    @Override
    public void showFrequencyListError(String str, ErrorObj errorObj) {
        CreditFrequencyListFailedCommand creditFrequencyListFailedCommand = new CreditFrequencyListFailedCommand(str, errorObj);
        // Errors follow the same queue, deliver and dequeue order.
        this.viewCommands.beforeApply(creditFrequencyListFailedCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditFrequencyListView onCreditFrequencyListFailed : this.views) {
                onCreditFrequencyListFailed.showFrequencyListError(str, errorObj);
            }
            this.viewCommands.afterApply(creditFrequencyListFailedCommand);
        }
    }

    @Override
    public void showLoading() {
        CreditFrequencyListShowLoadingCommand creditFrequencyListShowLoadingCommand = new CreditFrequencyListShowLoadingCommand();
        // A showLoading made while detached waits in the queue for replay.
        this.viewCommands.beforeApply(creditFrequencyListShowLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditFrequencyListView showLoading : this.views) {
                showLoading.showLoading();
            }
            this.viewCommands.afterApply(creditFrequencyListShowLoadingCommand);
        }
    }

    @Override
    public void hideLoading() {
        CreditFrequencyListHideLoadingCommand creditFrequencyListHideLoadingCommand = new CreditFrequencyListHideLoadingCommand();
        // After every view has been hidden, the command is cleared from the queue.
        this.viewCommands.beforeApply(creditFrequencyListHideLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditFrequencyListView hideLoading : this.views) {
                hideLoading.hideLoading();
            }
            this.viewCommands.afterApply(creditFrequencyListHideLoadingCommand);
        }
    }
}
