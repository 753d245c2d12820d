/*
 * Implements OpenBankingAccountDetailsView so results for an account's transaction list, for a
 * single transaction's details and for the loading indicator reach whichever views are attached.
 * Each of the six methods builds a command holding its arguments and queues it through
 * viewCommands.beforeApply. It returns early when no view is attached. Otherwise it calls the
 * matching method on every view and then calls viewCommands.afterApply. Because every command uses
 * OneExecutionStateStrategy, a command leaves the queue only through afterApply. Results that
 * arrive while detached are replayed in call order through apply when a view attaches, and
 * delivered ones are not shown again.
 */
package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionDetailsOutput;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionsOutput;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class OpenBankingAccountDetailsView$$State extends MvpViewState<OpenBankingAccountDetailsView> implements OpenBankingAccountDetailsView {
    /**
     * Holds the transaction-list response until it is applied. The tag passed to super matches the
     * view method apply calls.
     */
    public class OnGetConsentAccountTransactionsSuccessCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        public final GetConsentAccountTransactionsOutput response;

        public OnGetConsentAccountTransactionsSuccessCommand(final GetConsentAccountTransactionsOutput response) {
            super("onGetConsentAccountTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            // Used only on replay; the live path at the method below calls the views directly, not
            // through this apply.
            mvpView.onGetConsentAccountTransactionsSuccess(this.response);
        }
    }

    /**
     * Keeps message and error object as a pair, so a replayed list failure matches what the
     * presenter reported.
     */
    public class OnGetConsentAccountTransactionsFailedCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetConsentAccountTransactionsFailedCommand(final String errorMessage, final ErrorObj errorObj) {
            super("onGetConsentAccountTransactionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.onGetConsentAccountTransactionsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Transaction details have a separate command and tag from the transaction list. A pending
     * list result and a pending detail result are both kept and both replayed.
     */
    public class OnGetConsentAccountTransactionDetailsSuccessCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        public final GetConsentAccountTransactionDetailsOutput response;

        public OnGetConsentAccountTransactionDetailsSuccessCommand(final GetConsentAccountTransactionDetailsOutput response) {
            super("onGetConsentAccountTransactionDetailsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.onGetConsentAccountTransactionDetailsSuccess(this.response);
        }
    }

    /**
     * Stores the detail failure values for replay to a view that was not attached when the failure
     * occurred.
     */
    public class OnGetConsentAccountTransactionDetailsFailedCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetConsentAccountTransactionDetailsFailedCommand(final String errorMessage, final ErrorObj errorObj) {
            super("onGetConsentAccountTransactionDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.onGetConsentAccountTransactionDetailsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * No payload; each call makes a new instance, so repeated calls while detached queue repeated
     * commands.
     */
    public class ShowLoadingCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replaying this hides the indicator on a newly attached view. Any showLoading queued before
     * it runs first because replay follows call order.
     */
    public class HideLoadingCommand extends ViewCommand<OpenBankingAccountDetailsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OpenBankingAccountDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetConsentAccountTransactionsSuccess(GetConsentAccountTransactionsOutput response) {
        OpenBankingAccountDetailsView$$State.OnGetConsentAccountTransactionsSuccessCommand command = new OpenBankingAccountDetailsView$$State.OnGetConsentAccountTransactionsSuccessCommand(response);
        // Queuing before the view check keeps a transaction list that arrives while no view is
        // attached.
        this.viewCommands.beforeApply(command);
        // The early return skips afterApply, so the command stays queued for the next view.
        if (this.hasNotView()) {
            return;
        }

        OpenBankingAccountDetailsView view;
        // view is fetched in the body and used in the update clause, so each view gets one call.
        // With views A and B: next gives A, call A, next gives B, call B, stop.
        for (Iterator<OpenBankingAccountDetailsView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetConsentAccountTransactionsSuccess(response)) {
            view = iterator.next();
        }

        // Reached only after all attached views have been called; the strategy then removes the
        // command so it is not replayed.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetConsentAccountTransactionsFailed(String errorMessage, ErrorObj errorObj) {
        OpenBankingAccountDetailsView$$State.OnGetConsentAccountTransactionsFailedCommand command = new OpenBankingAccountDetailsView$$State.OnGetConsentAccountTransactionsFailedCommand(errorMessage, errorObj);
        // Failures follow the same path as successes, so a list failure reported while detached
        // still reaches the next view.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        OpenBankingAccountDetailsView view;
        for (Iterator<OpenBankingAccountDetailsView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetConsentAccountTransactionsFailed(errorMessage, errorObj)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetConsentAccountTransactionDetailsSuccess(GetConsentAccountTransactionDetailsOutput response) {
        OpenBankingAccountDetailsView$$State.OnGetConsentAccountTransactionDetailsSuccessCommand command = new OpenBankingAccountDetailsView$$State.OnGetConsentAccountTransactionDetailsSuccessCommand(response);
        // The details result is queued the same way, independently of any transaction-list command
        // already waiting.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        OpenBankingAccountDetailsView view;
        for (Iterator<OpenBankingAccountDetailsView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetConsentAccountTransactionDetailsSuccess(response)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void onGetConsentAccountTransactionDetailsFailed(String errorMessage, ErrorObj errorObj) {
        OpenBankingAccountDetailsView$$State.OnGetConsentAccountTransactionDetailsFailedCommand command = new OpenBankingAccountDetailsView$$State.OnGetConsentAccountTransactionDetailsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        // With no views, the detail failure stays queued; it is delivered and removed only once a
        // view attaches.
        if (this.hasNotView()) {
            return;
        }

        OpenBankingAccountDetailsView view;
        for (Iterator<OpenBankingAccountDetailsView> iterator = this.views.iterator(); iterator.hasNext(); view.onGetConsentAccountTransactionDetailsFailed(errorMessage, errorObj)) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        OpenBankingAccountDetailsView$$State.ShowLoadingCommand command = new OpenBankingAccountDetailsView$$State.ShowLoadingCommand();
        // The loading indicator uses the same queue, so a showLoading made while detached is
        // replayed when a view appears.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        OpenBankingAccountDetailsView view;
        for (Iterator<OpenBankingAccountDetailsView> iterator = this.views.iterator(); iterator.hasNext(); view.showLoading()) {
            view = iterator.next();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        OpenBankingAccountDetailsView$$State.HideLoadingCommand command = new OpenBankingAccountDetailsView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        OpenBankingAccountDetailsView view;
        for (Iterator<OpenBankingAccountDetailsView> iterator = this.views.iterator(); iterator.hasNext(); view.hideLoading()) {
            view = iterator.next();
        }

        // Drops the hide command after delivery so reattaching does not repeat it.
        this.viewCommands.afterApply(command);
    }
}
