/*
 * Buffers the four ongoing-check view calls in Moxy's queue and forwards them to attached views. A
 * call that arrives while views exist is handed to each of them at once, and its command is then
 * removed. A call that arrives with no view is only queued; Moxy applies it through the command's
 * apply when a view attaches and removes it afterwards. The queue, inherited from MvpViewState, is
 * the state all four methods share.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankOngoingCheckView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOngoingCheck;

public class ApplyBankOngoingCheckView$$State extends MvpViewState<ApplyBankOngoingCheckView> implements ApplyBankOngoingCheckView {

    @Override
    public void onApplyBankOngoingCheckError(String message, ErrorObj error) {
        // Example: with one attached view, the failure command is queued, the view gets
        // onApplyBankOngoingCheckError at once, and afterApply empties the queue again, leaving
        // nothing to replay.
        OngoingCheckFailedCommand ongoingCheckFailedCommand = new OngoingCheckFailedCommand(message, error);
        this.viewCommands.beforeApply(ongoingCheckFailedCommand);
        // With no view attached the call ends here. The failure is neither shown nor discarded,
        // only deferred.
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOngoingCheckView view : this.views) {
            view.onApplyBankOngoingCheckError(message, error);
        }
        this.viewCommands.afterApply(ongoingCheckFailedCommand);
    }

    @Override
    public void onApplyBankOngoingCheckSuccess(ResponseApplyBankOngoingCheck response) {
        // The success is queued first, in the same order as the failure path, so whichever outcome
        // arrives is kept while no view is attached.
        OngoingCheckSuccessCommand ongoingCheckSuccessCommand = new OngoingCheckSuccessCommand(response);
        this.viewCommands.beforeApply(ongoingCheckSuccessCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOngoingCheckView view : this.views) {
            view.onApplyBankOngoingCheckSuccess(response);
        }
        // Reached only after the loop completes. If a view throws inside the loop, this line is
        // skipped and the success stays queued for replay.
        this.viewCommands.afterApply(ongoingCheckSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Loading calls use the same strategy as the results, so a detached screen has its loading
        // changes replayed in order with the outcome.
        OngoingCheckHideLoadingCommand ongoingCheckHideLoadingCommand = new OngoingCheckHideLoadingCommand();
        this.viewCommands.beforeApply(ongoingCheckHideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOngoingCheckView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(ongoingCheckHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        OngoingCheckShowLoadingCommand ongoingCheckShowLoadingCommand = new OngoingCheckShowLoadingCommand();
        this.viewCommands.beforeApply(ongoingCheckShowLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankOngoingCheckView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(ongoingCheckShowLoadingCommand);
    }

    /**
     * apply hands the stored response to a view that attaches after the call. Since the field is
     * assigned by reference, it is the same object that was passed in.
     */
    public class OngoingCheckSuccessCommand extends ViewCommand<ApplyBankOngoingCheckView> {
        public final ResponseApplyBankOngoingCheck response;

        public OngoingCheckSuccessCommand(ResponseApplyBankOngoingCheck response) {
            // OneExecutionStateStrategy drops this command after its single replay, so a later
            // reattach does not repeat the success.
            super("onGetApplyBankOngoingCheckSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankOngoingCheckView mvpView) {
            mvpView.onApplyBankOngoingCheckSuccess(this.response);
        }
    }

    /**
     * Holds the failure for deferred delivery. apply sends it to onApplyBankOngoingCheckError, the
     * same method the direct loop calls.
     */
    public class OngoingCheckFailedCommand extends ViewCommand<ApplyBankOngoingCheckView> {
        public final String message;
        public final ErrorObj error;

        public OngoingCheckFailedCommand(String message, ErrorObj error) {
            super("onGetApplyBankOngoingCheckFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankOngoingCheckView mvpView) {
            mvpView.onApplyBankOngoingCheckError(this.message, this.error);
        }
    }

    public class OngoingCheckHideLoadingCommand extends ViewCommand<ApplyBankOngoingCheckView> {
        public OngoingCheckHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOngoingCheckView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * This command carries nothing but its place in the queue, which decides where showLoading
     * falls among the replayed calls.
     */
    public class OngoingCheckShowLoadingCommand extends ViewCommand<ApplyBankOngoingCheckView> {
        public OngoingCheckShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankOngoingCheckView mvpView) {
            mvpView.showLoading();
        }
    }
}
