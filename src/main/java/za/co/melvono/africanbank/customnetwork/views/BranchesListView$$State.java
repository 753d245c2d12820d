/*
 * Sends the branch-list result and loading show/hide calls from a presenter to all attached views,
 * queuing each call in Moxy's view state so detached views can receive it later. Each public
 * method builds a command around its arguments and registers it with viewCommands. When views are
 * attached, it calls each one and then reports the command as applied. One-execution commands that
 * were never applied remain queued and run through apply on the next attach. Once applied, they
 * are removed and are not repeated.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BranchesListView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBranchesList;

/**
 * Records view commands and forwards them to the attached views.
 */
public class BranchesListView$$State extends MvpViewState<BranchesListView> implements BranchesListView {
    @Override
    public void onBranchesList(ResponseBranchesList responseBranchesList) {
        // The list response is captured in the command before anything else, so it survives even
        // if no view is attached at this moment.
        BranchesListSuccessCommand branchesListSuccessCommand = new BranchesListSuccessCommand(responseBranchesList);
        this.viewCommands.beforeApply(branchesListSuccessCommand);
        if (!hasNotView()) {
            Iterator<BranchesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBranchesList(responseBranchesList);
            }
            // Only reached when views exist; the command is removed after all of them were called,
            // so later attachments do not receive this list again.
            this.viewCommands.afterApply(branchesListSuccessCommand);
        }
    }

    @Override
    public void hideLoading() {
        BranchesListHideLoadingCommand branchesListHideLoadingCommand = new BranchesListHideLoadingCommand();
        this.viewCommands.beforeApply(branchesListHideLoadingCommand);
        if (!hasNotView()) {
            Iterator<BranchesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            this.viewCommands.afterApply(branchesListHideLoadingCommand);
        }
    }

    /**
     * Queued in call order with the other commands; replaying show then list then hide on attach
     * leaves the indicator hidden with the list shown.
     */
    @Override
    public void showLoading() {
        BranchesListShowLoadingCommand branchesListShowLoadingCommand = new BranchesListShowLoadingCommand();
        this.viewCommands.beforeApply(branchesListShowLoadingCommand);
        if (!hasNotView()) {
            Iterator<BranchesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(branchesListShowLoadingCommand);
        }
    }

    /**
     * The failure pair is forwarded and stored as given; a null message or error object passes
     * through unchanged.
     */
    @Override
    public void onBranchesListFailed(String str, ErrorObj errorObj) {
        BranchesListFailedCommand branchesListFailedCommand = new BranchesListFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(branchesListFailedCommand);
        if (!hasNotView()) {
            Iterator<BranchesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onBranchesListFailed(str, errorObj);
            }
            this.viewCommands.afterApply(branchesListFailedCommand);
        }
    }

    /**
     * Replays the stored failure into onBranchesListFailed; its fields are final, so the values
     * captured at call time are the ones replayed.
     */
    public class BranchesListFailedCommand extends ViewCommand<BranchesListView> {
        public final ErrorObj error;
        public final String message;

        public BranchesListFailedCommand(String str, ErrorObj errorObj) {
            // The tag labels the queued entry only; apply decides that onBranchesListFailed is
            // what runs.
            super("onGetBranchesListFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BranchesListView branchesListView) {
            branchesListView.onBranchesListFailed(this.message, this.error);
        }
    }

    public class BranchesListHideLoadingCommand extends ViewCommand<BranchesListView> {
        public BranchesListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BranchesListView branchesListView) {
            branchesListView.hideLoading();
        }
    }

    public class BranchesListShowLoadingCommand extends ViewCommand<BranchesListView> {
        public BranchesListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BranchesListView branchesListView) {
            branchesListView.showLoading();
        }
    }

    /**
     * Holds the response so a restored view gets onBranchesList with the same object passed at
     * call time.
     */
    public class BranchesListSuccessCommand extends ViewCommand<BranchesListView> {
        public final ResponseBranchesList response;

        public BranchesListSuccessCommand(ResponseBranchesList responseBranchesList) {
            super("onGetBranchesListSuccess", OneExecutionStateStrategy.class);
            this.response = responseBranchesList;
        }

        @Override
        public void apply(BranchesListView branchesListView) {
            branchesListView.onBranchesList(this.response);
        }
    }
}
