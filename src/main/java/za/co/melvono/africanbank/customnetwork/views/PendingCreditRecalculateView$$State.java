/*
 * Passes the results of recalculating a pending credit to a Moxy view, covering a recalculated
 * response, a failure, and loading-indicator show and hide. Each interface method queues a command
 * in viewCommands, calls the matching method on every attached view, and then removes the command.
 * When no view is attached, the method returns before removal, so Moxy replays the command once to
 * the next attaching view. The beforeApply-first order is what makes a result that arrives while
 * detached survive until a view exists. OneExecutionStateStrategy ensures no result is delivered
 * twice to the same view lifetime.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditRecalculateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRecalculate;

public class PendingCreditRecalculateView$$State extends MvpViewState<PendingCreditRecalculateView> implements PendingCreditRecalculateView {

    @Override
    public void onPendingCreditRecalculate(ResponsePendingCreditRecalculate response) {
        // The command holds the recalculated response so that a replay can deliver it after this
        // call has returned.
        RecalculateSuccessCommand recalculateSuccessCommand = new RecalculateSuccessCommand(response);
        // The command is queued before the view check, so it survives the early return when no
        // view is attached.
        this.viewCommands.beforeApply(recalculateSuccessCommand);

        if (this.hasNotView()) {
            return;
        }

        // Each attached view is called once with the same response object.
        for (PendingCreditRecalculateView view : this.views) {
            view.onPendingCreditRecalculate(response);
        }

        // The strategy removes this exact command object, leaving nothing for a later replay.
        this.viewCommands.afterApply(recalculateSuccessCommand);
    }

    /**
     * Replayable success result; apply forwards the stored response to whichever view Moxy replays
     * it to.
     */
    public class RecalculateSuccessCommand extends ViewCommand<PendingCreditRecalculateView> {
        public final ResponsePendingCreditRecalculate response;

        public RecalculateSuccessCommand(ResponsePendingCreditRecalculate response) {
            super("onPendingCreditRecalculateSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditRecalculateView mvpView) {
            mvpView.onPendingCreditRecalculate(response);
        }
    }


    @Override
    public void onPendingRecalculateFailure(String error, ErrorObj error_obj) {
        // The failure text and ErrorObj are stored in the command because the view may not exist
        // yet.
        RecalculateFailedCommand recalculateFailedCommand = new RecalculateFailedCommand(error, error_obj);
        this.viewCommands.beforeApply(recalculateFailedCommand);

        if (this.hasNotView()) {
            return;
        }

        // Live delivery calls onPendingRecalculateFailure directly, which is the same method the
        // queued command's apply calls.
        for (PendingCreditRecalculateView view : this.views) {
            view.onPendingRecalculateFailure(error, error_obj);
        }

        this.viewCommands.afterApply(recalculateFailedCommand);
    }

    /**
     * Its fields are public, final and set only in the constructor.
     */
    public class RecalculateFailedCommand extends ViewCommand<PendingCreditRecalculateView> {
        public final ErrorObj error_obj;

        public final String error;

        public RecalculateFailedCommand(String error, ErrorObj error_obj1) {
            // The tag is only a label under OneExecutionStateStrategy; removal is matched by
            // command object.
            super("onPendingCreditRecalculateFailed", OneExecutionStateStrategy.class);
            this.error = error;
            error_obj = error_obj1;
        }

        @Override
        public void apply(PendingCreditRecalculateView mvpView) {
            mvpView.onPendingRecalculateFailure(error, error_obj);
        }
    }


    @Override
    public void hideLoading() {
        RecalculateHideLoadingCommand hideLoadingCommand = new RecalculateHideLoadingCommand();
        // Example: if hideLoading arrives while detached and a response follows, both commands
        // queue. The attaching view hides the indicator first and then receives the response.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditRecalculateView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    public class RecalculateHideLoadingCommand extends ViewCommand<PendingCreditRecalculateView> {
        public RecalculateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditRecalculateView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void showLoading() {
        RecalculateShowLoadingCommand showLoadingCommand = new RecalculateShowLoadingCommand();
        // showLoading and hideLoading are separate queued commands; neither cancels the other
        // while they wait for a view.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (this.hasNotView()) {
            return;
        }

        for (PendingCreditRecalculateView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class RecalculateShowLoadingCommand extends ViewCommand<PendingCreditRecalculateView> {
        public RecalculateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditRecalculateView mvpView) {
            mvpView.showLoading();
        }
    }

}
