/*
 * Passes rollover validation results, validation failures and loading toggles from a presenter to
 * attached RollOverValidateView instances, and records each as a Moxy ViewCommand. In every method
 * the command is built first and queued through beforeApply. The live call then goes to every
 * attached view, and afterApply removes the command, since OneExecutionStateStrategy keeps it only
 * until its first delivery. When no view is present, the method returns early and the queued
 * command is applied later to the first view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RollOverValidateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverValidate;

public class RollOverValidateView$$State extends MvpViewState<RollOverValidateView> implements RollOverValidateView {
    public RollOverValidateView$$State() {
    }

    @Override
    public void onRollOverValidateFailed(String message, ErrorObj error) {
        // Both arguments are copied into the command's final fields so the failure can be
        // reproduced when it is replayed.
        RollOverValidateView$$State.RollOverValidateFailedCommand onRollOverValidateFailedCommand = new RollOverValidateView$$State.RollOverValidateFailedCommand(message, error);
        this.viewCommands.beforeApply(onRollOverValidateFailedCommand);
        // Skipping afterApply on this path is what keeps the failure pending for a view that
        // attaches later.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view is given the same message and error references; nothing is
        // transformed before delivery.
        for (RollOverValidateView view : this.views) {
            view.onRollOverValidateFailed(message, error);
        }
        // Removal happens here and only after every attached view has been called, so a second
        // attached view is never skipped.
        this.viewCommands.afterApply(onRollOverValidateFailedCommand);
    }

    @Override
    public void onRollOverValidate(ResponseRollOverValidate value) {
        RollOverValidateView$$State.RollOverValidateSuccessCommand onRollOverValidateCommand = new RollOverValidateView$$State.RollOverValidateSuccessCommand(value);
        this.viewCommands.beforeApply(onRollOverValidateCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverValidateView view : this.views) {
            view.onRollOverValidate(value);
        }
        this.viewCommands.afterApply(onRollOverValidateCommand);
    }

    @Override
    public void hideLoading() {
        RollOverValidateView$$State.RollOverValidateHideLoadingCommand hideLoadingCommand = new RollOverValidateView$$State.RollOverValidateHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverValidateView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        RollOverValidateView$$State.RollOverValidateShowLoadingCommand showLoadingCommand = new RollOverValidateView$$State.RollOverValidateShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverValidateView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class RollOverValidateSuccessCommand extends ViewCommand<RollOverValidateView> {
        public final ResponseRollOverValidate validation;

        public RollOverValidateSuccessCommand(ResponseRollOverValidate validation) {
            // The tag is a label here; one-execution removal works on the command object itself,
            // not on the tag.
            super("onRollOverValidateSuccess", OneExecutionStateStrategy.class);
            this.validation = validation;
        }

        /**
         * Replay path: when a view attaches after validation finished, this delivers the stored
         * validation response once.
         */
        @Override
        public void apply(RollOverValidateView mvpView) {
            mvpView.onRollOverValidate(this.validation);
        }
    }

    public class RollOverValidateFailedCommand extends ViewCommand<RollOverValidateView> {
        public final String message;
        public final ErrorObj error;

        /**
         * If several failures arrive while detached, each becomes its own command and each is
         * replayed in arrival order.
         */
        public RollOverValidateFailedCommand(String message, ErrorObj error) {
            super("onRollOverValidateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverValidateView mvpView) {
            mvpView.onRollOverValidateFailed(this.message, this.error);
        }
    }

    public class RollOverValidateShowLoadingCommand extends ViewCommand<RollOverValidateView> {
        public RollOverValidateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverValidateView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * A hideLoading that arrives while detached is queued behind any earlier showLoading, so
     * replay ends with the indicator hidden.
     */
    public class RollOverValidateHideLoadingCommand extends ViewCommand<RollOverValidateView> {
        public RollOverValidateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverValidateView mvpView) {
            mvpView.hideLoading();
        }
    }
}
