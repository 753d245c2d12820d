/*
 * Routes the calls of a CreditBioIdView screen through Moxy's command queue so none are lost while
 * no view is attached. Besides the result and loading calls, it queues showErrorWithRetry, which
 * carries an ErrorObj and an int code, and onResumeStep, which carries a message and a code. Each
 * method queues its command, returns early on hasNotView, otherwise calls every attached view
 * directly, and then clears the command. A command still queued is replayed through apply when a
 * view attaches, and OneExecutionStateStrategy removes it after that single application.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditBioIdView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditBioId;

public class SelfVerificationCreditBioIdView$$State extends MvpViewState<CreditBioIdView>
        implements CreditBioIdView {

    @Override
    public void showErrorWithRetry(String message, ErrorObj errorObj, int code) {

        // The int code is stored next to message and errorObj, so a replayed error gives the view
        // the same code the live call would.
        SelfVerificationFailedCommand selfVerificationFailedCommand = new SelfVerificationFailedCommand(message, errorObj, code);
        viewCommands.beforeApply(selfVerificationFailedCommand);

        // Returning here skips afterApply, which leaves the error with its code queued until a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        for (CreditBioIdView view : views) {
            view.showErrorWithRetry(message, errorObj, code);
        }

        // Cleared only after every attached view has had the error, so a later attach does not
        // receive it a second time.
        viewCommands.afterApply(selfVerificationFailedCommand);
    }

    @Override
    public void showCreditBioId(ResponseCreditBioId responseCreditBioId) {
        // The bio ID response is queued by reference before the view check, so a result that
        // arrives while detached is shown on the next attach.
        SelfVerificationSuccessCommand selfVerificationResponseReceived
                = new SelfVerificationSuccessCommand(responseCreditBioId);
        viewCommands.beforeApply(selfVerificationResponseReceived);


        if (hasNotView()) {
            return;
        }

        for (CreditBioIdView view : views) {
            view.showCreditBioId(responseCreditBioId);
        }

        viewCommands.afterApply(selfVerificationResponseReceived);
    }

    @Override
    public void onResumeStep(String message, int code) {

        // onResumeStep gets its own command class, separate from the retry error, so both can wait
        // in the queue and replay in the order they were called.
        SelfVerificationInternalFailedCommand selfVerificationInternalFailedCommand = new SelfVerificationInternalFailedCommand(message, code);
        viewCommands.beforeApply(selfVerificationInternalFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (CreditBioIdView view : views) {
            view.onResumeStep(message, code);
        }

        // Reached only with a view attached. Removing the command here ends its single delivery.
        viewCommands.afterApply(selfVerificationInternalFailedCommand);
    }

    @Override
    public void hideLoading() {

        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        // Loading commands join the same queue as the results and errors, so replay keeps their
        // relative order, for example show, result, hide.
        viewCommands.beforeApply(hideLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (CreditBioIdView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {

        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (CreditBioIdView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class SelfVerificationSuccessCommand extends ViewCommand<CreditBioIdView> {

        /**
         * Held until apply replays it, so the view gets the exact response object the presenter
         * passed.
         */
        public final ResponseCreditBioId responseCreditBioId;

        public SelfVerificationSuccessCommand(ResponseCreditBioId responseCreditBioId) {
            super("onSelfVerificationSuccess", OneExecutionStateStrategy.class);
            this.responseCreditBioId = responseCreditBioId;
        }

        /**
         * Called by Moxy on replay. It makes the same showCreditBioId call the live loop makes.
         */
        @Override
        public void apply(CreditBioIdView creditBioIdView) {
            creditBioIdView.showCreditBioId(responseCreditBioId);

        }
    }

    public class SelfVerificationFailedCommand extends ViewCommand<CreditBioIdView> {

        public final String message;
        public final ErrorObj errorObj;
        /**
         * Kept as a primitive int, so the code is always replayed as a number, even when message
         * or errorObj is null.
         */
        public final int code;

        public SelfVerificationFailedCommand(String message, ErrorObj errorObj, int code) {
            super("onSelfVerificationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
            this.code = code;
        }

        @Override
        public void apply(CreditBioIdView creditBioIdView) {
            creditBioIdView.showErrorWithRetry(message, errorObj, code);
        }
    }

    /**
     * Unlike the failure command, this one has no ErrorObj, only message and code, matching
     * onResumeStep.
     */
    public class SelfVerificationInternalFailedCommand extends ViewCommand<CreditBioIdView> {

        public final String message;
        public final int code;

        public SelfVerificationInternalFailedCommand(String message, int code) {
            // The tag only labels the command, since OneExecutionStateStrategy adds and removes
            // the command object rather than matching tags.
            super("onSelfVerificationInternalFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.code = code;
        }

        @Override
        public void apply(CreditBioIdView creditBioIdView) {
            creditBioIdView.onResumeStep(message, code);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreditBioIdView> {

        /**
         * Needs no data, because only the point at which showLoading happens in the queue matters
         * on replay.
         */
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(CreditBioIdView creditBioIdView) {
            creditBioIdView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CreditBioIdView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(CreditBioIdView creditBioIdView) {
            creditBioIdView.hideLoading();
        }
    }
}
