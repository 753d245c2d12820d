/*
 * Passes branch-loading state and results from a presenter to a BranchesView, keeping calls made
 * while no view is attached. Each method creates a command, queues it through viewCommands, calls
 * the same method on each attached view and then removes the command. Under the one-execution
 * strategy, a success or failure is therefore delivered once, either live or on the next attach.
 */
package com.obledor.android.core.features.views.branches;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set and viewCommands queue both come from MvpViewState; every method here uses them in
 * the same order.
 */
public class BranchesView$$State extends MvpViewState<BranchesView> implements BranchesView {


    @Override
    public void showLoading() {
        ShowLoadingCommand  showLoadingCommand = new ShowLoadingCommand();
        // Must come before the hasNotView check; otherwise a load started while detached would
        // never show its indicator.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView())
            return;

        for (BranchesView view: views) {
            view.showLoading();
        }
        // Reached only after a live dispatch; dropping the command here stops a later attach from
        // replaying it.
        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<BranchesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BranchesView view) {
            view.showLoading();
        }
    }


    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView())
            return;

        for (BranchesView view: views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<BranchesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BranchesView view) {
            view.hideLoading();
        }
    }

    @Override
    public void onBranchesFailed(String message, ErrorObj errorObj) {
        // Both the message and the error object travel in the command, so a failure reported while
        // detached still reaches the view with its details.
        OnBranchesFailedCommand onBranchesFailedCommand = new OnBranchesFailedCommand(message, errorObj);
        viewCommands.beforeApply(onBranchesFailedCommand);

        if (hasNotView())
            return;

        for (BranchesView view: views) {
            view.onBranchesFailed(message, errorObj);
        }
        viewCommands.afterApply(onBranchesFailedCommand);
    }

    public class OnBranchesFailedCommand extends ViewCommand<BranchesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnBranchesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onBranchesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(BranchesView view) {
            view.onBranchesFailed(errorMessage, errorObj);
        }
    }

    @Override
    public void onBranchesSuccess(ResponseBranches response) {
        // A success queued while detached is replayed after any loading commands queued before it,
        // in call order.
        OnBranchesSuccessCommand onBranchesSuccessCommand = new OnBranchesSuccessCommand(response);
        viewCommands.beforeApply(onBranchesSuccessCommand);

        if (hasNotView())
            return;

        for (BranchesView view: views) {
            view.onBranchesSuccess(response);
        }
        viewCommands.afterApply(onBranchesSuccessCommand);
    }

    public class OnBranchesSuccessCommand extends ViewCommand<BranchesView> {
        public final ResponseBranches response;

        public OnBranchesSuccessCommand(ResponseBranches response) {
            // The tag is the view method's name; the strategy class drives how the queue adds and
            // removes this command.
            super("onBranchesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(BranchesView view) {
            view.onBranchesSuccess(response);
        }
    }
}
