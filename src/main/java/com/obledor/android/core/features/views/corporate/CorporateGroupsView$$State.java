/*
 * Implements CorporateGroupsView as a Moxy view state: each callback a presenter makes is wrapped
 * in a ViewCommand, passed to the command queue, delivered to every currently attached view and
 * then reported back to the queue. Each of the six methods pairs with one inner command class that
 * stores its arguments and replays them in apply, which Moxy calls when it restores a command to a
 * view attached later. All commands use OneExecutionStateStrategy, so a command is kept only until
 * views have received it once; a call made with no view attached stays queued and is delivered on
 * the next attach.
 */
package com.obledor.android.core.features.views.corporate;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CorporateGroupsView calls as Moxy view commands and relays them to attached views.
 */
public class CorporateGroupsView$$State extends MvpViewState<CorporateGroupsView> implements CorporateGroupsView {
    /**
     * Holds the failure arguments for replay; the tag passed to super is the interface method
     * name.
     */
    public class OnGetCorporateCustomGroupsFailedCommand extends ViewCommand<CorporateGroupsView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetCorporateCustomGroupsFailedCommand(String message, ErrorObj errorObj) {
            super("onGetCorporateCustomGroupsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        /**
         * Called by Moxy when replaying a queued command; it forwards the stored values unchanged
         * to one view.
         */
        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.onGetCorporateCustomGroupsFailed(message, errorObj);
        }
    }

    public class OnGetCorporateGroupAccountsFailedCommand extends ViewCommand<CorporateGroupsView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetCorporateGroupAccountsFailedCommand(String message, ErrorObj errorObj) {
            super("onGetCorporateGroupAccountsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.onGetCorporateGroupAccountsFailed(message, errorObj);
        }
    }

    /**
     * Stores the output reference as given, so a replayed view sees the same object the presenter
     * passed, including any later changes made to it.
     */
    public class OnGetCorporateCustomGroupsSuccessCommand extends ViewCommand<CorporateGroupsView> {
        public final CorporateCustomGroupsOutput corporateCustomGroupsOutput;

        public OnGetCorporateCustomGroupsSuccessCommand(CorporateCustomGroupsOutput corporateCustomGroupsOutput) {
            super("onGetCorporateCustomGroupsSuccess", OneExecutionStateStrategy.class);
            this.corporateCustomGroupsOutput = corporateCustomGroupsOutput;
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.onGetCorporateCustomGroupsSuccess(corporateCustomGroupsOutput);
        }
    }

    public class OnGetCorporateGroupAccountsSuccessCommand extends ViewCommand<CorporateGroupsView> {
        public final CorporateGroupAccountsOutput corporateGroupAccountsOutput;

        public OnGetCorporateGroupAccountsSuccessCommand(CorporateGroupAccountsOutput corporateGroupAccountsOutput) {
            super("onGetCorporateGroupAccountsSuccess", OneExecutionStateStrategy.class);
            this.corporateGroupAccountsOutput = corporateGroupAccountsOutput;
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.onGetCorporateGroupAccountsSuccess(corporateGroupAccountsOutput);
        }
    }

    /**
     * Carries no arguments; replaying it only calls showLoading on the view.
     */
    public class ShowLoadingCommand extends ViewCommand<CorporateGroupsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replays hideLoading; under the one-execution strategy a hide issued while no view is
     * attached is delivered once a view attaches.
     */
    public class HideLoadingCommand extends ViewCommand<CorporateGroupsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CorporateGroupsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String message, ErrorObj errorObj) {
        // The command is built before any view check so that it can be queued even when nothing is
        // attached.
        ViewCommand<CorporateGroupsView> viewCommand = new OnGetCorporateCustomGroupsFailedCommand(message, errorObj);
        // beforeApply lets the strategy queue the command; this must run first, or a call made
        // while detached would be lost.
        this.viewCommands.beforeApply(viewCommand);
        // With no view attached the method returns before afterApply, leaving the command queued
        // for replay to the next attached view.
        if (this.hasNotView()) {
            return;
        }
        // The loop variable is declared Object, hence the cast; every attached view receives the
        // same arguments.
        for (Object mView : this.views) {
            CorporateGroupsView view = (CorporateGroupsView) mView;
            view.onGetCorporateCustomGroupsFailed(message, errorObj);
        }
        // afterApply tells the strategy that delivery happened, which for one-execution commands
        // removes the command from the queue so it is not replayed again.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String message, ErrorObj errorObj) {
        ViewCommand<CorporateGroupsView> viewCommand = new OnGetCorporateGroupAccountsFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CorporateGroupsView view = (CorporateGroupsView) mView;
            view.onGetCorporateGroupAccountsFailed(message, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput corporateCustomGroupsOutput) {
        // Same queue-then-deliver sequence as the failure methods, with the groups output as the
        // only argument.
        ViewCommand<CorporateGroupsView> viewCommand = new OnGetCorporateCustomGroupsSuccessCommand(corporateCustomGroupsOutput);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CorporateGroupsView view = (CorporateGroupsView) mView;
            view.onGetCorporateCustomGroupsSuccess(corporateCustomGroupsOutput);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput corporateGroupAccountsOutput) {
        ViewCommand<CorporateGroupsView> viewCommand = new OnGetCorporateGroupAccountsSuccessCommand(corporateGroupAccountsOutput);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CorporateGroupsView view = (CorporateGroupsView) mView;
            view.onGetCorporateGroupAccountsSuccess(corporateGroupAccountsOutput);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Loading commands go through the same queue, so a view attached later still receives
        // showLoading if it was issued while detached.
        ViewCommand<CorporateGroupsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CorporateGroupsView view = (CorporateGroupsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<CorporateGroupsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CorporateGroupsView view = (CorporateGroupsView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
