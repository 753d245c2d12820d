/*
 * Relays results of the DebiCheck initialise request, plus loading on/off, to every attached
 * CreditDebiCheckInitialiseView. Each interface method builds a ViewCommand holding its arguments
 * and queues it in viewCommands with beforeApply. It then either returns, when no view is
 * attached, or calls every view in views and clears the command with afterApply. Moxy's
 * OneExecutionStateStrategy keeps a queued command only until it has run once. A view that
 * attaches later therefore receives, in call order, just the calls it missed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditDebiCheckInitialiseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckInitialise;

public class CreditDebiCheckInitialiseView$$State extends MvpViewState<CreditDebiCheckInitialiseView> implements CreditDebiCheckInitialiseView {
    public class CreditDebiCheckInitialiseSuccessCommand extends ViewCommand<CreditDebiCheckInitialiseView> {
        /**
         * Kept by reference for a possible replay; a null response is forwarded unchanged.
         */
        public final ResponseCreditDebiCheckInitialise initialise;

        public CreditDebiCheckInitialiseSuccessCommand(ResponseCreditDebiCheckInitialise responseCreditDebicheckinitialise) {
            // The tag and the one-shot strategy class are passed to the base class; the strategy
            // decides when this command leaves the queue.
            super("onCreditDebiCheckInitialiseSuccess", OneExecutionStateStrategy.class);
            initialise = responseCreditDebicheckinitialise;
        }

        /**
         * Invoked only on replay from the queue; it must match what the live onResponseReceived
         * does for each view.
         */
        @Override
        public void apply(CreditDebiCheckInitialiseView view) {
            view.onResponseReceived(this.initialise);
        }
    }

    public class CreditDebiCheckInitialiseFailedCommand extends ViewCommand<CreditDebiCheckInitialiseView> {
        /**
         * Both fields may be null; they are stored and forwarded with no checks.
         */
        public final ErrorObj error;
        public final String message;

        public CreditDebiCheckInitialiseFailedCommand(String str, ErrorObj errorObj) {
            super("onCreditDebiCheckInitialiseFailed", OneExecutionStateStrategy.class);
            message = str;
            error = errorObj;
        }

        @Override
        public void apply(CreditDebiCheckInitialiseView view) {
            // Replay routes to onRequestFailed, the same method the live call uses.
            view.onRequestFailed(this.message, this.error);
        }
    }

    /**
     * Has no fields, so replaying it is a plain showLoading call on the view.
     */
    public class CreditDebiCheckInitialiseShowLoadingCommand extends ViewCommand<CreditDebiCheckInitialiseView> {
        public CreditDebiCheckInitialiseShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditDebiCheckInitialiseView view) {
            view.showLoading();
        }
    }

    /**
     * Example: showLoading and hideLoading both called while detached queue two commands, and the
     * next attach replays show and then hide.
     */
    public class CreditDebiCheckInitialiseHideLoadingCommand extends ViewCommand<CreditDebiCheckInitialiseView> {
        public CreditDebiCheckInitialiseHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditDebiCheckInitialiseView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onResponseReceived(ResponseCreditDebiCheckInitialise responseCreditDebicheckinitialise) {
        CreditDebiCheckInitialiseSuccessCommand creditDebiCheckInitialiseSuccessCommand = new CreditDebiCheckInitialiseSuccessCommand(responseCreditDebicheckinitialise);
        // Must run before the hasNotView check, or a call made while detached would be lost
        // instead of queued.
        this.viewCommands.beforeApply(creditDebiCheckInitialiseSuccessCommand);
        // Early return: the command stays queued and is applied through apply when a view
        // attaches.
        if (hasNotView()) {
            return;
        } else {
            // Each attached view gets the same response object; the views share it rather than
            // each getting its own.
            for (CreditDebiCheckInitialiseView onResponseReceived : this.views) {
                onResponseReceived.onResponseReceived(responseCreditDebicheckinitialise);
            }
            // Afterward the command is removed, so a view attaching later won't see this response
            // a second time.
            this.viewCommands.afterApply(creditDebiCheckInitialiseSuccessCommand);
        }
    }

    @Override
    public void onRequestFailed(String str, ErrorObj errorObj) {
        CreditDebiCheckInitialiseFailedCommand creditDebiCheckInitialiseFailedCommand = new CreditDebiCheckInitialiseFailedCommand(str, errorObj);
        // Failure reports follow the same order: queue first, then deliver, then dequeue.
        this.viewCommands.beforeApply(creditDebiCheckInitialiseFailedCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditDebiCheckInitialiseView onRequestFailed : this.views) {
                onRequestFailed.onRequestFailed(str, errorObj);
            }
            this.viewCommands.afterApply(creditDebiCheckInitialiseFailedCommand);
        }
    }

    @Override
    public void showLoading() {
        CreditDebiCheckInitialiseShowLoadingCommand creditDebiCheckInitialiseShowLoadingCommand = new CreditDebiCheckInitialiseShowLoadingCommand();
        // Queued even if a view is present, so the strategy sees every command it later removes.
        this.viewCommands.beforeApply(creditDebiCheckInitialiseShowLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditDebiCheckInitialiseView showLoading : this.views) {
                showLoading.showLoading();
            }
            this.viewCommands.afterApply(creditDebiCheckInitialiseShowLoadingCommand);
        }
    }

    @Override
    public void hideLoading() {
        CreditDebiCheckInitialiseHideLoadingCommand creditDebiCheckInitialiseHideLoadingCommand = new CreditDebiCheckInitialiseHideLoadingCommand();
        // When views are attached, hideLoading reaches all of them before the command is dequeued.
        this.viewCommands.beforeApply(creditDebiCheckInitialiseHideLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditDebiCheckInitialiseView hideLoading : this.views) {
                hideLoading.hideLoading();
            }
            this.viewCommands.afterApply(creditDebiCheckInitialiseHideLoadingCommand);
        }
    }
}
