/*
 * Relays LoanProductsView calls, meaning the product list, its failure and the loading indicator,
 * to the attached views while recording each as a command in the inherited viewCommands queue.
 * Each relaying method builds a command, queues it with beforeApply, returns early when no view is
 * attached, calls every view, then calls afterApply. With OneExecutionStateStrategy a command
 * delivered live leaves the queue, while one that found no view waits and is applied once to the
 * next attaching view.
 */
package com.obledor.android.core.features.views.loanProducts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.loans.LoanProduct;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records LoanProductsView calls as Moxy view commands and relays them to attached views.
 */
public class LoanProductsView$$State extends MvpViewState<LoanProductsView> implements LoanProductsView {
    /**
     * Keeps the result message and ErrorObj of a failed product-list request for replay through
     * apply.
     */
    public class OnGetLoanProductListFailedCommand extends ViewCommand<LoanProductsView> {
        public final String resultMessage;
        public final ErrorObj error;

        public OnGetLoanProductListFailedCommand(String resultMessage, ErrorObj error) {
            super("onGetLoanProductListFailed", OneExecutionStateStrategy.class);
            this.resultMessage = resultMessage;
            this.error = error;
        }

        @Override
        public void apply(LoanProductsView mvpView) {
            mvpView.onGetLoanProductListFailed(resultMessage, error);
        }
    }

    /**
     * Stores the List reference as given, and apply hands that same list to the view, so a change
     * made to the list between the call and the replay is what the view sees.
     */
    public class OnGetLoanProductListSuccessCommand extends ViewCommand<LoanProductsView> {
        public final List<LoanProduct> loanProducts;

        public OnGetLoanProductListSuccessCommand(List<LoanProduct> loanProducts) {
            super("onGetLoanProductListSuccess", OneExecutionStateStrategy.class);
            this.loanProducts = loanProducts;
        }

        @Override
        public void apply(LoanProductsView mvpView) {
            mvpView.onGetLoanProductListSuccess(loanProducts);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<LoanProductsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoanProductsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<LoanProductsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoanProductsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetLoanProductListFailed(String resultMessage, ErrorObj error) {
        ViewCommand<LoanProductsView> viewCommand = new OnGetLoanProductListFailedCommand(resultMessage, error);
        this.viewCommands.beforeApply(viewCommand);
        // With no attached view, the command stays queued because afterApply is skipped, and the
        // list reaches the next view that attaches.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the same list reference.
        for (Object mView : this.views) {
            LoanProductsView view = (LoanProductsView) mView;
            view.onGetLoanProductListFailed(resultMessage, error);
        }
        // Removes the delivered command from the queue so a later attach does not show the list a
        // second time.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetLoanProductListSuccess(List<LoanProduct> loanProducts) {
        // Each call queues its own command, so two list results received while detached are both
        // replayed, in order.
        ViewCommand<LoanProductsView> viewCommand = new OnGetLoanProductListSuccessCommand(loanProducts);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoanProductsView view = (LoanProductsView) mView;
            view.onGetLoanProductListSuccess(loanProducts);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // The loading indicator goes through the same queue, so show and hide requests made while
        // detached replay in the order they were made.
        ViewCommand<LoanProductsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoanProductsView view = (LoanProductsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<LoanProductsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            LoanProductsView view = (LoanProductsView) mView;
            view.hideLoading();
        }
        // Reached only when at least one view was attached; the hide command is then dropped from
        // the queue.
        this.viewCommands.afterApply(viewCommand);
    }
}
