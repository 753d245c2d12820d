/*
 * Passes the cash-deposit-reference results and the loading state from a presenter to any attached
 * SendCashDepositReferenceView. Each of the four methods wraps its arguments in a command and adds
 * it to the inherited queue with beforeApply. If no view is attached it stops there; otherwise it
 * calls each view and removes the command with afterApply. As a result, a call made while the
 * screen is away is delivered once when the screen returns, in the same order as the other queued
 * calls.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SendCashDepositReferenceView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSendCashDepositReference;

/**
 * Moxy view state for SendCashDepositReferenceView. It records each call and replays any undelivered
 * call to a view that attaches later.
 */
public class SendCashDepositReferenceView$$State extends MvpViewState<SendCashDepositReferenceView> implements SendCashDepositReferenceView {

    /**
     * Example: the reference arrives while no view is attached; the command waits in the queue,
     * and the next view to attach receives showCashDepositReference with that result before any
     * command queued after it.
     */
    @Override
    public void showCashDepositReference(ResponseSendCashDepositReference result) {

        // The command keeps the result reference so that a later replay can hand the same object
        // to the view.
        SendCashDepositReferenceView$$State.SendCashDepositReferenceSuccessCommand command
                = new SendCashDepositReferenceView$$State.SendCashDepositReferenceSuccessCommand(result);

        this.viewCommands.beforeApply(command);
        // The early return deliberately skips afterApply; without it, a result sent with no view
        // attached would be removed and lost.
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SendCashDepositReferenceView view = (SendCashDepositReferenceView) iterator.next();
            view.showCashDepositReference(result);
        }

        // Called only when at least one view was attached and none threw; it removes the command
        // so it does not replay.
        this.viewCommands.afterApply(command);
    }

    /**
     * Replayable success command whose single field is the result passed to
     * showCashDepositReference.
     */
    public class SendCashDepositReferenceSuccessCommand extends ViewCommand<SendCashDepositReferenceView> {
        public final ResponseSendCashDepositReference reference;

        public SendCashDepositReferenceSuccessCommand(ResponseSendCashDepositReference reference) {
            // The tag text does not affect OneExecutionStateStrategy, which adds and removes by
            // command identity.
            super("onSendCashDepositReferenceSuccess", OneExecutionStateStrategy.class);
            this.reference = reference;
        }

        @Override
        public void apply(SendCashDepositReferenceView view) {
            view.showCashDepositReference(reference);
        }
    }

    /**
     * Queued like the result, so a hide issued while no view is attached still reaches the next
     * view.
     */
    @Override
    public void hideLoading() {
        SendCashDepositReferenceView$$State.SendCashDepositReferenceHideLoadingCommand command = new SendCashDepositReferenceView$$State.SendCashDepositReferenceHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SendCashDepositReferenceView view = (SendCashDepositReferenceView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class SendCashDepositReferenceHideLoadingCommand extends ViewCommand<SendCashDepositReferenceView> {
        public SendCashDepositReferenceHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendCashDepositReferenceView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        // Each call creates a new command object; two showLoading calls made while no view is
        // attached replay twice.
        SendCashDepositReferenceView$$State.SendCashDepositReferenceShowLoadingCommand command = new SendCashDepositReferenceView$$State.SendCashDepositReferenceShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SendCashDepositReferenceView view = (SendCashDepositReferenceView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class SendCashDepositReferenceShowLoadingCommand extends ViewCommand<SendCashDepositReferenceView> {
        public SendCashDepositReferenceShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SendCashDepositReferenceView view) {
            view.showLoading();
        }
    }

    /**
     * Failure path: message and error are forwarded to showError3 as given, with null allowed, and
     * are queued if no view is attached.
     */
    @Override
    public void showError3(String result, ErrorObj error) {
        SendCashDepositReferenceView$$State.SendCashDepositReferenceFailedCommand command = new SendCashDepositReferenceView$$State.SendCashDepositReferenceFailedCommand(result, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SendCashDepositReferenceView view = (SendCashDepositReferenceView) iterator.next();
            view.showError3(result, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stores the failure pair so a replay calls showError3 with the same values.
     */
    public class SendCashDepositReferenceFailedCommand extends ViewCommand<SendCashDepositReferenceView> {
        public final String message;
        public final ErrorObj error;

        public SendCashDepositReferenceFailedCommand(String message, ErrorObj error) {
            super("onSendCashDepositReferenceFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SendCashDepositReferenceView view) {
            view.showError3(message, error);
        }
    }

}
