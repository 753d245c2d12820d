/*
 * Implements RelatedCustomersView so a presenter can call it whether or not a screen is attached.
 * Each call is wrapped in a command object, handed to the Moxy command queue, forwarded to every
 * attached view and then marked applied. Every command uses OneExecutionStateStrategy. A call made
 * with no view attached stays queued and is replayed once when a view attaches, while a call that
 * reached a view is not replayed later.
 */
package com.obledor.android.core.features.views.relatedCustomers;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records RelatedCustomersView calls as Moxy view commands and relays them to attached views.
 */
public class RelatedCustomersView$$State extends MvpViewState<RelatedCustomersView> implements RelatedCustomersView {
    /**
     * Holds the failure arguments so the call can be replayed later on a view that attaches after
     * it was made.
     */
    public class OnGetRelatedCustomersFailedCommand extends ViewCommand<RelatedCustomersView> {
        public final String messageError;
        public final ErrorObj errorObj;

        public OnGetRelatedCustomersFailedCommand(String messageError, ErrorObj errorObj) {
            // The tag repeats the method name, and the strategy makes the command run once and
            // then leave the queue.
            super("onGetRelatedCustomersFailed", OneExecutionStateStrategy.class);
            this.messageError = messageError;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(RelatedCustomersView mvpView) {
            mvpView.onGetRelatedCustomersFailed(messageError, errorObj);
        }
    }

    public class OnGetRelatedCustomersSuccessCommand extends ViewCommand<RelatedCustomersView> {
        public final ResponseRelatedCustomers response;

        public OnGetRelatedCustomersSuccessCommand(ResponseRelatedCustomers response) {
            super("onGetRelatedCustomersSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RelatedCustomersView mvpView) {
            mvpView.onGetRelatedCustomersSuccess(response);
        }
    }

    /**
     * Carries no data; replaying it simply calls showLoading on the view.
     */
    public class ShowLoadingCommand extends ViewCommand<RelatedCustomersView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RelatedCustomersView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<RelatedCustomersView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RelatedCustomersView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetRelatedCustomersFailed(String messageError, ErrorObj errorObj) {
        ViewCommand<RelatedCustomersView> viewCommand = new OnGetRelatedCustomersFailedCommand(messageError, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // With no view attached, the method returns before afterApply, leaving the command queued
        // so it is delivered when a view attaches.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the call directly, not through apply.
        for (Object mView : this.views) {
            RelatedCustomersView view = (RelatedCustomersView) mView;
            view.onGetRelatedCustomersFailed(messageError, errorObj);
        }
        // afterApply removes the command under its one-time strategy, so a view that attaches
        // later does not see it again.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetRelatedCustomersSuccess(ResponseRelatedCustomers response) {
        ViewCommand<RelatedCustomersView> viewCommand = new OnGetRelatedCustomersSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            RelatedCustomersView view = (RelatedCustomersView) mView;
            view.onGetRelatedCustomersSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Example: showLoading with no view attached queues one command; attaching a view then runs
     * showLoading once and drops the command.
     */
    @Override
    public void showLoading() {
        ViewCommand<RelatedCustomersView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            RelatedCustomersView view = (RelatedCustomersView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<RelatedCustomersView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            RelatedCustomersView view = (RelatedCustomersView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
