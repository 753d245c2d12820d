/*
 * Routes the pre-compliance branch-list results, and loading show/hide calls, to views of the
 * credit pre-compliance branch-list type. It keeps them in Moxy's view-state queue so a view that
 * is not attached yet still receives them. The state class carries a branches-list name but
 * implements CreditPreComplianceBranchesListView, and its command classes follow that naming. Each
 * method creates a one-execution command, queues it via viewCommands.beforeApply, calls every
 * attached view, and then calls afterApply so the command is dropped. If no view is attached, the
 * method only queues the command, and the command's apply method later runs against the view that
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditPreComplianceBranchesListView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceBranchesList;

/**
 * Records view commands and forwards them to the attached views.
 */
public class BranchesListPreComplianceView$$State extends MvpViewState<CreditPreComplianceBranchesListView> implements CreditPreComplianceBranchesListView {
    @Override
    public void hideLoading() {
        // A hide request is queued like any other call, so a screen that was detached while
        // loading finished still gets its indicator cleared on return.
        BranchesListPreComplianceHideLoadingCommand branchesListPreComplianceHideLoadingCommand = new BranchesListPreComplianceHideLoadingCommand();
        // beforeApply must come before the view check; moving it inside the branch would discard
        // any command issued while detached.
        this.viewCommands.beforeApply(branchesListPreComplianceHideLoadingCommand);
        if (!hasNotView()) {
            Iterator<CreditPreComplianceBranchesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().hideLoading();
            }
            // Executed once after all views have been called; with the one-execution strategy this
            // removes the command so it is not replayed to later views.
            this.viewCommands.afterApply(branchesListPreComplianceHideLoadingCommand);
        }
    }

    /**
     * The message and error are forwarded unchanged, and the same pair is kept in the command for
     * a possible replay.
     */
    @Override
    public void onCreditPreComplianceBranchesListFailed(String str, ErrorObj errorObj) {
        BranchesListPreComplianceFailedCommand branchesListPreComplianceFailedCommand = new BranchesListPreComplianceFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(branchesListPreComplianceFailedCommand);
        if (!hasNotView()) {
            Iterator<CreditPreComplianceBranchesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onCreditPreComplianceBranchesListFailed(str, errorObj);
            }
            this.viewCommands.afterApply(branchesListPreComplianceFailedCommand);
        }
    }

    /**
     * The response is stored by reference, so a replayed delivery hands the view the same list
     * object the presenter passed, not a copy.
     */
    @Override
    public void onCreditPreComplianceBranchesList(ResponseCreditPreComplianceBranchesList responseCreditPreComplianceBranchesList) {
        BranchesListPreComplianceSuccessCommand branchesListPreComplianceSuccessCommand = new BranchesListPreComplianceSuccessCommand(responseCreditPreComplianceBranchesList);
        this.viewCommands.beforeApply(branchesListPreComplianceSuccessCommand);
        if (!hasNotView()) {
            Iterator<CreditPreComplianceBranchesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().onCreditPreComplianceBranchesList(responseCreditPreComplianceBranchesList);
            }
            this.viewCommands.afterApply(branchesListPreComplianceSuccessCommand);
        }
    }

    /**
     * With no view attached, the sequence show, list result, hide queues three commands that
     * replay in that order when a view attaches.
     */
    @Override
    public void showLoading() {
        BranchesListPreComplianceShowLoadingCommand branchesListPreComplianceShowLoadingCommand = new BranchesListPreComplianceShowLoadingCommand();
        this.viewCommands.beforeApply(branchesListPreComplianceShowLoadingCommand);
        if (!hasNotView()) {
            Iterator<CreditPreComplianceBranchesListView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showLoading();
            }
            this.viewCommands.afterApply(branchesListPreComplianceShowLoadingCommand);
        }
    }

    /**
     * Keeps the failure arguments in final fields and feeds them to
     * onCreditPreComplianceBranchesListFailed when replayed.
     */
    public class BranchesListPreComplianceFailedCommand extends ViewCommand<CreditPreComplianceBranchesListView> {
        public final ErrorObj error;
        public final String message;

        public BranchesListPreComplianceFailedCommand(String str, ErrorObj errorObj) {
            // This tag string differs from the view method name; the method called is decided in
            // apply, not by the tag.
            super("onBranchesListPreComplianceFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(CreditPreComplianceBranchesListView creditPreComplianceBranchesListView) {
            creditPreComplianceBranchesListView.onCreditPreComplianceBranchesListFailed(this.message, this.error);
        }
    }

    public class BranchesListPreComplianceHideLoadingCommand extends ViewCommand<CreditPreComplianceBranchesListView> {
        public BranchesListPreComplianceHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditPreComplianceBranchesListView creditPreComplianceBranchesListView) {
            creditPreComplianceBranchesListView.hideLoading();
        }
    }

    public class BranchesListPreComplianceShowLoadingCommand extends ViewCommand<CreditPreComplianceBranchesListView> {
        public BranchesListPreComplianceShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditPreComplianceBranchesListView creditPreComplianceBranchesListView) {
            creditPreComplianceBranchesListView.showLoading();
        }
    }

    /**
     * apply delivers the stored response to onCreditPreComplianceBranchesList on the view being
     * restored.
     */
    public class BranchesListPreComplianceSuccessCommand extends ViewCommand<CreditPreComplianceBranchesListView> {
        public final ResponseCreditPreComplianceBranchesList response;

        public BranchesListPreComplianceSuccessCommand(ResponseCreditPreComplianceBranchesList responseCreditPreComplianceBranchesList) {
            super("onBranchesListPreComplianceSuccess", OneExecutionStateStrategy.class);
            this.response = responseCreditPreComplianceBranchesList;
        }

        @Override
        public void apply(CreditPreComplianceBranchesListView creditPreComplianceBranchesListView) {
            creditPreComplianceBranchesListView.onCreditPreComplianceBranchesList(this.response);
        }
    }
}
