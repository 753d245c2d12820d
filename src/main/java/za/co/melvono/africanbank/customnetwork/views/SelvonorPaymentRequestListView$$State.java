/*
 * Sends four SelvonorPaymentRequestListView calls to each attached view and keeps them as commands
 * while no view is there. Every method builds its command, passes it to beforeApply and returns if
 * hasNotView finds no view. Otherwise it calls the views in turn and then passes the command to
 * afterApply. With OneExecutionStateStrategy, afterApply removes the command, so a call already
 * delivered is not replayed to views that attach later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvonorPaymentRequestListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorPaymentRequestList;

/**
 * This proxy queues each SelvonorPaymentRequestListView call as a command. A view that attaches
 * after a call still receives it.
 */
public class SelvonorPaymentRequestListView$$State extends MvpViewState<SelvonorPaymentRequestListView> implements SelvonorPaymentRequestListView {

    @Override
    public void onSelvonorPaymentRequestListFailed(String str, ErrorObj errorObj) {
        FailureCommand failureCommand = new FailureCommand(str, errorObj);
        // Queued ahead of the check so a failure arriving while detached is kept.
        this.viewCommands.beforeApply(failureCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestListView view : this.views) {
            view.onSelvonorPaymentRequestListFailed(str, errorObj);
        }

        // A view method that throws stops the loop before this line, leaving the command queued
        // for the next attach.
        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void onSelvonorPaymentRequestListLoaded(ResponseSelvonorPaymentRequestList data) {
        // Example: a loaded list followed by hideLoading with no view queues two commands; on
        // attach the view gets onSelvonorPaymentRequestListLoaded and then hideLoading.
        SuccessCommand successCommand = new SuccessCommand(data);
        this.viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestListView view : this.views) {
            view.onSelvonorPaymentRequestListLoaded(data);
        }

        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestListView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // Duplicate showLoading calls are not merged; each is queued and each is replayed.
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorPaymentRequestListView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class SuccessCommand extends ViewCommand<SelvonorPaymentRequestListView> {
        /**
         * The same list object reaches the view on replay as on a live call.
         */
        public final ResponseSelvonorPaymentRequestList data;

        public SuccessCommand(ResponseSelvonorPaymentRequestList data) {
            super("onSelvonorPaymentRequestListSuccess", OneExecutionStateStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(SelvonorPaymentRequestListView view) {
            view.onSelvonorPaymentRequestListLoaded(this.data);
        }
    }

    /**
     * The tag matches the interface method name, but replay goes through apply, not the tag.
     */
    public class FailureCommand extends ViewCommand<SelvonorPaymentRequestListView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onSelvonorPaymentRequestListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorPaymentRequestListView view) {
            view.onSelvonorPaymentRequestListFailed(this.message, this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SelvonorPaymentRequestListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorPaymentRequestListView view) {
            view.showLoading();
        }
    }

    /**
     * No data is carried, so a replayed hideLoading is identical to a live one.
     */
    public class HideLoadingCommand extends ViewCommand<SelvonorPaymentRequestListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorPaymentRequestListView view) {
            view.hideLoading();
        }
    }
}
