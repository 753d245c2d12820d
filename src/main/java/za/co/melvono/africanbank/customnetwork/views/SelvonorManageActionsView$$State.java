/*
 * Relays four SelvonorManageActionsView calls to every attached view while recording each one as a
 * command. Every method follows one sequence: build the command, pass it to beforeApply, return if
 * hasNotView reports no view, otherwise call each view directly and pass the same command to
 * afterApply. The commands store the call's arguments, so a replay repeats the exact call, and
 * their apply methods are the replay path.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.views.SelvonorManageActionsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorManageActions;

/**
 * This is the Moxy view state for SelvonorManageActionsView. Calls made while no view is attached
 * are queued and applied on attach, one time each.
 */
public class SelvonorManageActionsView$$State extends MvpViewState<SelvonorManageActionsView> implements SelvonorManageActionsView {

    @Override
    public void showManageActions(ResponseSelvonorManageActions data) {
        SuccessCommand successCommand = new SuccessCommand(data);
        // If this came after the hasNotView check, results arriving while detached would be
        // dropped rather than queued.
        this.viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorManageActionsView view : this.views) {
            view.showManageActions(data);
        }

        // Clearing the delivered command here is what keeps a view that attaches later from also
        // receiving this result.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorManageActionsView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError50(String message, ErrorObj errorObj) {
        // A null message or error is not rejected; the FailureCommand stores it and replays it
        // unchanged.
        FailureCommand failureCommand = new FailureCommand(message, errorObj);
        this.viewCommands.beforeApply(failureCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorManageActionsView view : this.views) {
            view.showError50(message, errorObj);
        }

        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorManageActionsView view : this.views) {
            view.showLoading();
        }

        // A view method that throws ends the loop before this line, so the command stays queued
        // and is replayed on the next attach.
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * The response reference is fixed at construction; replay hands the view that same object.
     */
    public class SuccessCommand extends ViewCommand<SelvonorManageActionsView> {
        public final ResponseSelvonorManageActions data;

        public SuccessCommand(ResponseSelvonorManageActions data) {
            super("onSelvonorManageActionsSuccess", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SelvonorManageActionsView view) {
            view.showManageActions(this.data);
        }
    }

    /**
     * Replays through showError50 with the message and error captured at call time.
     */
    public class FailureCommand extends ViewCommand<SelvonorManageActionsView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onSelvonorManageActionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorManageActionsView view) {
            view.showError50(this.message, this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SelvonorManageActionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorManageActionsView view) {
            view.showLoading();
        }
    }

    /**
     * Data-free command; a hideLoading queued after a showLoading replays after it, so the view's
     * last loading call is hideLoading.
     */
    public class HideLoadingCommand extends ViewCommand<SelvonorManageActionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorManageActionsView view) {
            view.hideLoading();
        }
    }
}
