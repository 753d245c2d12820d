/*
 * Carries the outcome of saving employment details from a presenter to a screen, and queues any
 * call made while no screen is attached. Each method builds a command, queues it with
 * viewCommands.beforeApply, and then does one of two things. It returns at once when there is no
 * view, or it calls every attached view and then afterApply, which takes the command off the
 * queue. Whatever is left queued is replayed through apply when a view attaches, and is then
 * removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditEmploymentDetailsSaveCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditEmploymentDetailsSave;

/**
 * Serves as both the recorded state and a CreditEmploymentDetailsSaveCallback, so the presenter
 * can call it the same way whether or not the screen exists.
 */
public class PendingCreditEmploymentDetailsSaveView$$State extends MvpViewState<CreditEmploymentDetailsSaveCallback> implements CreditEmploymentDetailsSaveCallback {

    @Override
    public void onCreditEmploymentDetailsSaveFailed(String str, ErrorObj errorObj) {
        SaveFailedCommand saveFailedCommand = new SaveFailedCommand(str, errorObj);
        // Queue first, check later: if this came after the view test, a save failure raised with
        // no screen attached would be lost instead of kept for replay.
        this.viewCommands.beforeApply(saveFailedCommand);
        if (hasNotView()) {
            return;
        }
        // When more than one view is attached, each receives the same message and error objects.
        for (CreditEmploymentDetailsSaveCallback creditEmploymentDetailsSaveFailed : this.views) {
            creditEmploymentDetailsSaveFailed.onCreditEmploymentDetailsSaveFailed(str, errorObj);
        }
        // Reached only after delivery; the early return above leaves the command queued.
        this.viewCommands.afterApply(saveFailedCommand);
    }

    @Override
    public void hideLoading() {
        SaveHideLoadingCommand saveHideLoadingCommand = new SaveHideLoadingCommand();
        this.viewCommands.beforeApply(saveHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentDetailsSaveCallback hideLoading : this.views) {
            hideLoading.hideLoading();
        }
        this.viewCommands.afterApply(saveHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        SaveShowLoadingCommand saveShowLoadingCommand = new SaveShowLoadingCommand();
        this.viewCommands.beforeApply(saveShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentDetailsSaveCallback showLoading : this.views) {
            showLoading.showLoading();
        }
        this.viewCommands.afterApply(saveShowLoadingCommand);
    }

    @Override
    public void onCreditEmploymentDetailsSaved(ResponseCreditEmploymentDetailsSave responseCreditEmploymentDetailsSave) {
        // A successful save follows the same path, so a save that completes while the screen is
        // detached still reaches the next screen, once.
        SaveSuccessCommand saveSuccessCommand = new SaveSuccessCommand(responseCreditEmploymentDetailsSave);
        this.viewCommands.beforeApply(saveSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (CreditEmploymentDetailsSaveCallback creditEmploymentDetailsSaved : this.views) {
            creditEmploymentDetailsSaved.onCreditEmploymentDetailsSaved(responseCreditEmploymentDetailsSave);
        }
        this.viewCommands.afterApply(saveSuccessCommand);
    }

    /**
     * Holds the save response for replay; the field is final, so a late view receives the response
     * given at construction.
     */
    public class SaveSuccessCommand extends ViewCommand<CreditEmploymentDetailsSaveCallback> {
        public final ResponseCreditEmploymentDetailsSave response;

        public SaveSuccessCommand(ResponseCreditEmploymentDetailsSave responseCreditEmploymentDetailsSave) {
            super("onPendingCreditEmploymentDetailsSaveSuccess", OneExecutionStateStrategy.class);
            this.response = responseCreditEmploymentDetailsSave;
        }

        @Override
        public void apply(CreditEmploymentDetailsSaveCallback creditEmploymentDetailsSaveCallback) {
            creditEmploymentDetailsSaveCallback.onCreditEmploymentDetailsSaved(this.response);
        }
    }

    /**
     * Failure counterpart of the save command; it keeps message and error for apply, in that
     * argument order.
     */
    public class SaveFailedCommand extends ViewCommand<CreditEmploymentDetailsSaveCallback> {
        public final ErrorObj error;
        public final String message;

        public SaveFailedCommand(String str, ErrorObj errorObj) {
            super("onPendingCreditEmploymentDetailsSaveFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(CreditEmploymentDetailsSaveCallback creditEmploymentDetailsSaveCallback) {
            creditEmploymentDetailsSaveCallback.onCreditEmploymentDetailsSaveFailed(this.message, this.error);
        }
    }

    /**
     * Command without data for the loading indicator; if showLoading and hideLoading both run
     * while detached, both are queued and replayed in call order.
     */
    public class SaveShowLoadingCommand extends ViewCommand<CreditEmploymentDetailsSaveCallback> {
        public SaveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentDetailsSaveCallback creditEmploymentDetailsSaveCallback) {
            creditEmploymentDetailsSaveCallback.showLoading();
        }
    }

    public class SaveHideLoadingCommand extends ViewCommand<CreditEmploymentDetailsSaveCallback> {
        public SaveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditEmploymentDetailsSaveCallback creditEmploymentDetailsSaveCallback) {
            creditEmploymentDetailsSaveCallback.hideLoading();
        }
    }
}
