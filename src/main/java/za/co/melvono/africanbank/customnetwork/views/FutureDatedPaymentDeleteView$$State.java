/*
 * Delivers the outcome of deleting a future-dated payment, plus loading-state calls, to attached
 * views using Moxy's MvpViewState. The presenter calls the interface methods here. Each one builds
 * a command, passes it to viewCommands.beforeApply, invokes the same method on each entry of the
 * inherited views collection, and finishes with afterApply. Every command is created with
 * OneExecutionStateStrategy, so when no view is attached the command is kept and executed once,
 * via apply, on the next view to attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FutureDatedPaymentDeleteView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentDelete;

public class FutureDatedPaymentDeleteView$$State extends MvpViewState<FutureDatedPaymentDeleteView> implements FutureDatedPaymentDeleteView {
    @Override
    public void onFutureDatedPaymentDelete(ResponseFutureDatedPaymentDelete response) {
        // The response is stored by reference, so a delayed delivery hands the view the same
        // object passed in here.
        DeleteSuccessCommand command = new DeleteSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        // hasNotView is checked after beforeApply so the command is recorded even when nothing is
        // attached to receive it now.
        if (hasNotView()) {
            return;
        }
        for (FutureDatedPaymentDeleteView view : this.views) {
            view.onFutureDatedPaymentDelete(response);
        }
        // Skipped on the early-return path; that is what keeps the command pending for a future
        // view.
        this.viewCommands.afterApply(command);
    }

    /**
     * Used by the view state when replaying; it re-invokes the success callback with the stored
     * response.
     */
    public class DeleteSuccessCommand extends ViewCommand<FutureDatedPaymentDeleteView> {
        public final ResponseFutureDatedPaymentDelete response;

        public DeleteSuccessCommand(ResponseFutureDatedPaymentDelete response) {
            super("onGetFutureDatedPaymentDeleteSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FutureDatedPaymentDeleteView mvpView) {
            mvpView.onFutureDatedPaymentDelete(this.response);
        }
    }

    @Override
    public void onFutureDatedPaymentDeleteFailed(String message, ErrorObj error) {
            // Failure path with the same sequencing as success; message and error are captured
            // together so replay passes both.
            DeleteFailedCommand command = new DeleteFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FutureDatedPaymentDeleteView view : this.views) {
            view.onFutureDatedPaymentDeleteFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    public class DeleteFailedCommand extends ViewCommand<FutureDatedPaymentDeleteView> {
        /**
         * Public final fields, set once in the constructor, so the recorded values cannot change
         * between queueing and replay.
         */
        public final String message;
        public final ErrorObj error;

        public DeleteFailedCommand(String message, ErrorObj error) {
            super("onGetFutureDatedPaymentDeleteFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FutureDatedPaymentDeleteView mvpView) {
            mvpView.onFutureDatedPaymentDeleteFailed(this.message, this.error);
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FutureDatedPaymentDeleteView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<FutureDatedPaymentDeleteView> {
        public ShowLoadingCommand() {
            // The tag only identifies the command; under the one-execution strategy the command is
            // dropped after its first delivery whatever the tag.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FutureDatedPaymentDeleteView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Hiding the loader goes through the same queue, so a view attaching after a request finished
     * still receives the hide call.
     */
    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FutureDatedPaymentDeleteView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<FutureDatedPaymentDeleteView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FutureDatedPaymentDeleteView mvpView) {
            mvpView.hideLoading();
        }
    }
}
