/*
 * Routes the outcome of a pocket member approval from a presenter to PocketsMemberApproveView
 * screens without losing it while no screen is attached. Each view method creates a matching
 * command, registers it with the viewCommands queue, calls the method on every attached view, and
 * then marks the command done. If no view is attached, the command is held and later delivered by
 * its apply method. With OneExecutionStateStrategy, a delivered approval result or error is not
 * shown again when a view reattaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsMemberApproveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberApprove;

public class PocketsMemberApproveView$$State extends MvpViewState<PocketsMemberApproveView> implements PocketsMemberApproveView {


    @Override
    public void onPocketsMemberApproveSuccess(ResponsePocketsMemberApprove responsePocketsMemberApprove) {
        // Example: approval succeeds while detached, so beforeApply queues this command,
        // hasNotView returns true and the method exits. On attach the queue calls apply, which
        // invokes onPocketsMemberApproveSuccess, and the command is then removed.
        PocketsMemberApproveSuccessCommand command = new PocketsMemberApproveSuccessCommand(responsePocketsMemberApprove);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberApproveView view : views) {
            view.onPocketsMemberApproveSuccess(responsePocketsMemberApprove);
        }

        // Dropping the command here keeps a second attach from repeating the success callback.
        viewCommands.afterApply(command);
    }

    public class PocketsMemberApproveSuccessCommand extends ViewCommand<PocketsMemberApproveView> {

        public final ResponsePocketsMemberApprove responsePocketsMemberApprove;

        public PocketsMemberApproveSuccessCommand(ResponsePocketsMemberApprove responsePocketsMemberApprove) {
            super("onPocketsMemberApproveSuccess", OneExecutionStateStrategy.class);
            this.responsePocketsMemberApprove = responsePocketsMemberApprove;
        }

        @Override
        public void apply(PocketsMemberApproveView view) {
            view.onPocketsMemberApproveSuccess(responsePocketsMemberApprove);
        }
    }


    @Override
    public void hideLoading() {
        PocketsMemberApproveHideLoadingCommand command = new PocketsMemberApproveHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberApproveView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberApproveHideLoadingCommand extends ViewCommand<PocketsMemberApproveView> {
        public PocketsMemberApproveHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberApproveView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        PocketsMemberApproveShowLoadingCommand command = new PocketsMemberApproveShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberApproveView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries no state, and each showLoading call creates a fresh instance. Two calls while
     * detached therefore queue two commands and replay two showLoading calls.
     */
    public class PocketsMemberApproveShowLoadingCommand extends ViewCommand<PocketsMemberApproveView> {
        public PocketsMemberApproveShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberApproveView view) {
            view.showLoading();
        }
    }

    @Override
    public void onPocketsMemberApproveFailure(String message, ErrorObj error) {
        // The message and error reach onPocketsMemberApproveFailure either here or later through
        // the command's apply. A view attached now does not receive the same command again on
        // replay.
        PocketsMemberApproveFailedCommand command = new PocketsMemberApproveFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberApproveView view : views) {
            view.onPocketsMemberApproveFailure(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberApproveFailedCommand extends ViewCommand<PocketsMemberApproveView> {
        public final String message;
        public final ErrorObj error;

        public PocketsMemberApproveFailedCommand(String message, ErrorObj error) {
            super("onPocketsMemberApproveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsMemberApproveView view) {
            view.onPocketsMemberApproveFailure(message, error);
        }
    }


}
