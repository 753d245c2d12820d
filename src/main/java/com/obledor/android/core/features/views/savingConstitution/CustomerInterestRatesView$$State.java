/*
 * Lets a presenter report interest rate results and loading state to a CustomerInterestRatesView
 * without checking whether one is attached. Each of the four methods wraps its arguments in a
 * command, passes it to Moxy's queue with beforeApply, forwards the call to all attached views and
 * then calls afterApply. With OneExecutionStateStrategy, a call made while detached is held and
 * delivered once on attach.
 */
package com.obledor.android.core.features.views.savingConstitution;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CustomerInterestRatesView calls as Moxy view commands and relays them to attached views.
 */
public class CustomerInterestRatesView$$State extends MvpViewState<CustomerInterestRatesView> implements CustomerInterestRatesView {
    /**
     * One command class exists per view method, and apply calls that method with the saved
     * arguments.
     */
    public class OnGetInterestRatesFailedCommand extends ViewCommand<CustomerInterestRatesView> {
        public final String message;
        public final ErrorObj error;

        public OnGetInterestRatesFailedCommand(String message, ErrorObj error) {
            // The string tag names the view method the command stands for.
            super("onGetInterestRatesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CustomerInterestRatesView mvpView) {
            mvpView.onGetInterestRatesFailed(message, error);
        }
    }

    /**
     * Stores the ResponseCustomerInterestRates for delivery if no view is attached when it
     * arrives.
     */
    public class OnGetInterestRatesSuccessCommand extends ViewCommand<CustomerInterestRatesView> {
        public final ResponseCustomerInterestRates response;

        public OnGetInterestRatesSuccessCommand(ResponseCustomerInterestRates response) {
            super("onGetInterestRatesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CustomerInterestRatesView mvpView) {
            mvpView.onGetInterestRatesSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CustomerInterestRatesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerInterestRatesView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Needs no fields because hideLoading takes no arguments.
     */
    public class HideLoadingCommand extends ViewCommand<CustomerInterestRatesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerInterestRatesView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetInterestRatesFailed(String message, ErrorObj error) {
        // The command is created even when views are attached, since the queue sees every call.
        ViewCommand<CustomerInterestRatesView> viewCommand = new OnGetInterestRatesFailedCommand(message, error);
        this.viewCommands.beforeApply(viewCommand);
        // hasNotView is true when no view is attached; the early return leaves the command queued
        // for replay.
        if (this.hasNotView()) {
            return;
        }
        // Views are cast from Object to the view type before the call.
        for (Object mView : this.views) {
            CustomerInterestRatesView view = (CustomerInterestRatesView) mView;
            view.onGetInterestRatesFailed(message, error);
        }
        // Here the command leaves the queue, so reattaching does not repeat this failure.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetInterestRatesSuccess(ResponseCustomerInterestRates response) {
        ViewCommand<CustomerInterestRatesView> viewCommand = new OnGetInterestRatesSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CustomerInterestRatesView view = (CustomerInterestRatesView) mView;
            view.onGetInterestRatesSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Example: a presenter calls showLoading, then hideLoading, with no view attached; both
        // stay queued, and a view that attaches gets them in that order.
        ViewCommand<CustomerInterestRatesView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CustomerInterestRatesView view = (CustomerInterestRatesView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<CustomerInterestRatesView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CustomerInterestRatesView view = (CustomerInterestRatesView) mView;
            view.hideLoading();
        }
        // Completes the same sequence: a delivered hideLoading is dropped from the queue.
        this.viewCommands.afterApply(viewCommand);
    }
}
