/*
 * Passes presenter calls for the DebiCheck actions screen on to every attached
 * CreditDebiCheckActionsView, and keeps each call so it can be replayed to a view that attaches
 * later. Each of the four interface methods wraps its arguments in a matching ViewCommand. It
 * hands that command to the shared viewCommands queue through beforeApply, calls each view in
 * views directly, and then reports the command through afterApply. Under Moxy's
 * OneExecutionStateStrategy a command stays queued only until it has run once. A call made while
 * no view is attached is therefore held, delivered on the next attach, and then dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditDebiCheckActionsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditDebiCheckActions;

public class CreditDebiCheckActionsView$$State extends MvpViewState<CreditDebiCheckActionsView> implements CreditDebiCheckActionsView {
    public class CreditDebiCheckActionsSuccessCommand extends ViewCommand<CreditDebiCheckActionsView> {
        /**
         * Stored by reference and passed on exactly as received, null included; nothing here reads
         * the response's contents.
         */
        public final ResponseCreditDebiCheckActions actions;

        /**
         * The tag string goes to the base class as it stands, together with the one-shot strategy
         * that decides how long the command stays queued.
         */
        public CreditDebiCheckActionsSuccessCommand(ResponseCreditDebiCheckActions responseCreditDebicheckactions) {
            super("onCreditDebiCheckActionsModelSuccess", OneExecutionStateStrategy.class);
            actions = responseCreditDebicheckactions;
        }

        /**
         * The view state calls this when it replays queued commands to a newly attached view, so
         * it must reach the same view method that the live call reaches.
         */
        @Override
        public void apply(CreditDebiCheckActionsView view) {
            view.onResponseReceived(this.actions);
        }
    }

    public class CreditDebiCheckActionsFailedCommand extends ViewCommand<CreditDebiCheckActionsView> {
        /**
         * Kept for replay; message and error may each be null and are forwarded without checks.
         */
        public final ErrorObj error;
        public final String message;

        public CreditDebiCheckActionsFailedCommand(String str, ErrorObj errorObj) {
            super("onCreditDebiCheckActionsModelFailed", OneExecutionStateStrategy.class);
            message = str;
            error = errorObj;
        }

        @Override
        public void apply(CreditDebiCheckActionsView view) {
            // Replay keeps the live call's argument order, message first and error second.
            view.onDebiCheckActionsFailed(this.message, this.error);
        }
    }

    /**
     * Carries no data, so each queued instance replays as one bare showLoading call; two calls
     * made while detached replay as two.
     */
    public class CreditDebiCheckActionsShowLoadingCommand extends ViewCommand<CreditDebiCheckActionsView> {
        public CreditDebiCheckActionsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditDebiCheckActionsView view) {
            view.showLoading();
        }
    }

    /**
     * If showLoading and then hideLoading both arrive while detached, attach replays them in that
     * order, so the view ends up hidden.
     */
    public class CreditDebiCheckActionsHideLoadingCommand extends ViewCommand<CreditDebiCheckActionsView> {
        public CreditDebiCheckActionsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditDebiCheckActionsView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onResponseReceived(ResponseCreditDebiCheckActions responseCreditDebicheckactions) {
        // The command is built even when views will be reached directly, because the queue needs
        // an object it can replay.
        CreditDebiCheckActionsSuccessCommand creditDebiCheckActionsSuccessCommand = new CreditDebiCheckActionsSuccessCommand(responseCreditDebicheckactions);
        // Queuing comes before the view check so that an early return still leaves the command
        // waiting for the next attach.
        this.viewCommands.beforeApply(creditDebiCheckActionsSuccessCommand);
        if (hasNotView()) {
            return;
        } else {
            // Views are reached directly rather than through apply; both routes end in the same
            // view method.
            for (CreditDebiCheckActionsView onResponseReceived : this.views) {
                onResponseReceived.onResponseReceived(responseCreditDebicheckactions);
            }
            // Marks the command as run, which under the one-shot strategy removes it so that later
            // attaches don't see it again.
            this.viewCommands.afterApply(creditDebiCheckActionsSuccessCommand);
        }
    }

    @Override
    public void onDebiCheckActionsFailed(String str, ErrorObj errorObj) {
        // Uses the same queue-then-deliver order; a failure reported while detached is shown once,
        // on the next attach.
        CreditDebiCheckActionsFailedCommand creditDebiCheckActionsFailedCommand = new CreditDebiCheckActionsFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(creditDebiCheckActionsFailedCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditDebiCheckActionsView onCreditDebiCheckActionsModelFailed : this.views) {
                onCreditDebiCheckActionsModelFailed.onDebiCheckActionsFailed(str, errorObj);
            }
            this.viewCommands.afterApply(creditDebiCheckActionsFailedCommand);
        }
    }

    @Override
    public void showLoading() {
        CreditDebiCheckActionsShowLoadingCommand creditDebiCheckActionsShowLoadingCommand = new CreditDebiCheckActionsShowLoadingCommand();
        // With no view, this queued command is all that keeps the loading request.
        this.viewCommands.beforeApply(creditDebiCheckActionsShowLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditDebiCheckActionsView showLoading : this.views) {
                showLoading.showLoading();
            }
            this.viewCommands.afterApply(creditDebiCheckActionsShowLoadingCommand);
        }
    }

    @Override
    public void hideLoading() {
        CreditDebiCheckActionsHideLoadingCommand creditDebiCheckActionsHideLoadingCommand = new CreditDebiCheckActionsHideLoadingCommand();
        // If hideLoading is called while detached after a showLoading that was already delivered,
        // only the hide is queued for the next view.
        this.viewCommands.beforeApply(creditDebiCheckActionsHideLoadingCommand);
        if (hasNotView()) {
            return;
        } else {
            for (CreditDebiCheckActionsView hideLoading : this.views) {
                hideLoading.hideLoading();
            }
            this.viewCommands.afterApply(creditDebiCheckActionsHideLoadingCommand);
        }
    }
}
