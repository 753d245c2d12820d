/*
 * Routes the funeral insurance bank-branches lookup results and loading toggles from a presenter
 * to attached views via Moxy view state. Each interface method creates its command, lets
 * viewCommands.beforeApply record it, loops over the views calling the same method, and closes
 * with viewCommands.afterApply. All four commands use OneExecutionStateStrategy. A call arriving
 * with no view attached is held and run once when a view attaches, and a call already delivered is
 * not replayed. The order of methods in the class does not affect behaviour, since each method
 * stands alone.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FuneralInsuranceBankBranchesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceBankBranches;

/**
 * Acts as the view the presenter talks to; the real views live in the inherited views collection,
 * which may be empty.
 */
public class FuneralInsuranceBankBranchesView$$State extends MvpViewState<FuneralInsuranceBankBranchesView> implements FuneralInsuranceBankBranchesView {

    @Override
    public void onFuneralInsuranceBankBranchesError(String errorMessage, ErrorObj error) {
        FuneralInsuranceBankBranchesFailedCommand command = new FuneralInsuranceBankBranchesFailedCommand(errorMessage, error);
        // Recorded first so the command survives in the queue if the early return below is taken.
        viewCommands.beforeApply(command);

        // In the detached case the loop and afterApply are skipped.
        if (hasNotView())
            return;

        for (FuneralInsuranceBankBranchesView view : views)
            view.onFuneralInsuranceBankBranchesError(errorMessage, error);

        // Called only once all views have handled the error, which lets the one-execution strategy
        // clear it from the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        FuneralInsuranceBankBranchesHideLoadingCommand command = new FuneralInsuranceBankBranchesHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceBankBranchesView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void onFuneralInsuranceBankBranchesSuccess(ResponseFuneralInsuranceBankBranches response) {
        // Wraps the branches response so it can be delivered on attach when no view is present
        // now.
        FuneralInsuranceBankBranchesSuccessCommand command = new FuneralInsuranceBankBranchesSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceBankBranchesView view : views)
            view.onFuneralInsuranceBankBranchesSuccess(response);

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        FuneralInsuranceBankBranchesShowLoadingCommand command = new FuneralInsuranceBankBranchesShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (FuneralInsuranceBankBranchesView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }


    // COMMANDS
    public class FuneralInsuranceBankBranchesFailedCommand extends ViewCommand<FuneralInsuranceBankBranchesView> {
        public final String message;
        public final ErrorObj error;

        public FuneralInsuranceBankBranchesFailedCommand(String message, ErrorObj error) {
            // The tag and OneExecutionStateStrategy class are passed to ViewCommand, and the
            // strategy governs how long the queue keeps this command.
            super("onFuneralInsuranceBankBranchesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        /**
         * Replay path: delivers the saved message and error to one view.
         */
        @Override
        public void apply(FuneralInsuranceBankBranchesView mvpView) {
            mvpView.onFuneralInsuranceBankBranchesError(message, error);

        }
    }

    public class FuneralInsuranceBankBranchesHideLoadingCommand extends ViewCommand<FuneralInsuranceBankBranchesView> {

        public FuneralInsuranceBankBranchesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceBankBranchesView mvpView) {
            mvpView.hideLoading();

        }
    }

    public class FuneralInsuranceBankBranchesSuccessCommand extends ViewCommand<FuneralInsuranceBankBranchesView> {
        public final ResponseFuneralInsuranceBankBranches response;

        public FuneralInsuranceBankBranchesSuccessCommand(ResponseFuneralInsuranceBankBranches response) {
            super("onFuneralInsuranceBankBranchesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FuneralInsuranceBankBranchesView mvpView) {
            mvpView.onFuneralInsuranceBankBranchesSuccess(response);

        }
    }

    public class FuneralInsuranceBankBranchesShowLoadingCommand extends ViewCommand<FuneralInsuranceBankBranchesView> {

        public FuneralInsuranceBankBranchesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FuneralInsuranceBankBranchesView mvpView) {
            mvpView.showLoading();

        }
    }
}
