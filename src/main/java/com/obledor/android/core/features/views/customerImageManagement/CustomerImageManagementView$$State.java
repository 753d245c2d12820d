/*
 * Covers two requests, reading the customer image and updating it, each with a success and a
 * failure callback, plus the showLoading and hideLoading pair. Every public method follows the
 * same steps: build the matching command from the nested classes at the bottom, call
 * viewCommands.beforeApply, stop if no view is attached, call the method on each attached view,
 * then call viewCommands.afterApply. All six commands use OneExecutionStateStrategy, so afterApply
 * takes a delivered command off the queue and a delivered call is not replayed.
 */
package com.obledor.android.core.features.views.customerImageManagement;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state for CustomerImageManagementView: each call is queued as a command before it
 * reaches the attached views, so a call made while no view is attached is delivered when one
 * attaches.
 */
public class CustomerImageManagementView$$State extends MvpViewState<CustomerImageManagementView>
        implements CustomerImageManagementView {

    @Override
    public void onCustomerImageSuccess(ResponseBase64 responseBase64) {
        // beforeApply queues the command first so that afterApply has an entry to remove once
        // delivery is done.
        OnCustomerImageSuccessCommand command = new OnCustomerImageSuccessCommand(responseBase64);
        viewCommands.beforeApply(command);

        // The early return leaves the command queued; when a view attaches, Moxy calls the
        // command's apply with the stored responseBase64.
        if (hasNotView()) return;

        // views is iterated with its view type here, so no cast is needed; each attached view gets
        // the same ResponseBase64 instance.
        for (CustomerImageManagementView view : views) {
            view.onCustomerImageSuccess(responseBase64);
        }

        // Removes the delivered command so a view attaching later does not get the image a second
        // time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onCustomerImageFailed(String errorCode, ErrorObj errorObj) {
        // The first argument is named errorCode in this contract and is carried under that name
        // into the command.
        OnCustomerImageFailedCommand command = new OnCustomerImageFailedCommand(errorCode, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CustomerImageManagementView view : views) {
            view.onCustomerImageFailed(errorCode, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateCustomerImageSuccess(ResponseGeneric responseGeneric) {
        // Update results use their own command type, so a queued read result and a queued update
        // result are replayed as separate calls in the order they were made.
        OnUpdateCustomerImageSuccessCommand command = new OnUpdateCustomerImageSuccessCommand(responseGeneric);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CustomerImageManagementView view : views) {
            view.onUpdateCustomerImageSuccess(responseGeneric);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onUpdateCustomerImageFailed(String errorCode, ErrorObj errorObj) {
        OnUpdateCustomerImageFailedCommand command = new OnUpdateCustomerImageFailedCommand(errorCode, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CustomerImageManagementView view : views) {
            view.onUpdateCustomerImageFailed(errorCode, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        // Example: showLoading, onUpdateCustomerImageSuccess and hideLoading all called while
        // detached give a queue of three commands, replayed in that order when a view attaches.
        ShowLoadingCommand command = new ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CustomerImageManagementView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CustomerImageManagementView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class OnCustomerImageSuccessCommand extends ViewCommand<CustomerImageManagementView> {
        public final ResponseBase64 responseBase64;

        /**
         * The constructors are package-private, so only code in this package can build these
         * commands, while apply stays public for Moxy's replay.
         */
        OnCustomerImageSuccessCommand(ResponseBase64 responseBase64) {
            super("onCustomerImageSuccess", OneExecutionStateStrategy.class);
            this.responseBase64 = responseBase64;
        }

        /**
         * Replays the stored call on one view; Moxy uses this for queued commands, while live
         * calls skip it and call the views directly.
         */
        @Override
        public void apply(CustomerImageManagementView view) {
            view.onCustomerImageSuccess(responseBase64);
        }
    }

    /**
     * Same shape as the update failure command; the two differ only in tag and in which view
     * method apply calls.
     */
    public class OnCustomerImageFailedCommand extends ViewCommand<CustomerImageManagementView> {
        public final String errorCode;
        public final ErrorObj errorObj;

        OnCustomerImageFailedCommand(String errorCode, ErrorObj errorObj) {
            super("onCustomerImageFailed", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CustomerImageManagementView view) {
            view.onCustomerImageFailed(errorCode, errorObj);
        }
    }

    public class OnUpdateCustomerImageSuccessCommand extends ViewCommand<CustomerImageManagementView> {
        public final ResponseGeneric responseGeneric;

        OnUpdateCustomerImageSuccessCommand(ResponseGeneric responseGeneric) {
            super("onUpdateCustomerImageSuccess", OneExecutionStateStrategy.class);
            this.responseGeneric = responseGeneric;
        }

        @Override
        public void apply(CustomerImageManagementView view) {
            view.onUpdateCustomerImageSuccess(responseGeneric);
        }
    }

    public class OnUpdateCustomerImageFailedCommand extends ViewCommand<CustomerImageManagementView> {
        public final String errorCode;
        public final ErrorObj errorObj;

        OnUpdateCustomerImageFailedCommand(String errorCode, ErrorObj errorObj) {
            super("onUpdateCustomerImageFailed", OneExecutionStateStrategy.class);
            this.errorCode = errorCode;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CustomerImageManagementView view) {
            view.onUpdateCustomerImageFailed(errorCode, errorObj);
        }
    }

    /**
     * Holds no arguments; the tag and strategy alone describe the loading toggle.
     */
    public class ShowLoadingCommand extends ViewCommand<CustomerImageManagementView> {

        ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerImageManagementView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CustomerImageManagementView> {

        HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CustomerImageManagementView view) {
            view.hideLoading();
        }
    }
}
