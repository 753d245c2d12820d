/*
 * Keeps calls for SelvonorInformationView screens from being lost while no screen is attached.
 * Each method wraps its arguments in a command, queues it with beforeApply, calls every attached
 * view directly and then passes the command to afterApply. With no view attached the method
 * returns early, so the command stays queued and is later replayed through its apply method.
 * OneExecutionStateStrategy removes a command once it has been delivered.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelvonorInformationView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorInformation;

public class SelvonorInformationView$$State extends MvpViewState<SelvonorInformationView> implements SelvonorInformationView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        // beforeApply must run ahead of the view check; if it ran after, a hideLoading made while
        // detached would be dropped instead of queued.
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            // Returning here skips afterApply, which is what leaves the command in the queue.
            return;
        }

        for (SelvonorInformationView view : this.views) {
            view.hideLoading();
        }

        // Removes the delivered command so views attaching later do not receive it. If a view's
        // method throws, the loop ends before this line and the command stays queued.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showError51(String str, ErrorObj errorObj) {
        FailureCommand failureCommand = new FailureCommand(str, errorObj);
        this.viewCommands.beforeApply(failureCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorInformationView view : this.views) {
            view.showError51(str, errorObj);
        }

        this.viewCommands.afterApply(failureCommand);
    }

    /**
     * Duplicates are not merged: two showLoading calls while detached queue two commands, and an
     * attaching view gets showLoading twice.
     */
    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorInformationView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showSelvonorInformation(ResponseSelvonorInformation data) {
        SuccessCommand successCommand = new SuccessCommand(data);
        this.viewCommands.beforeApply(successCommand);

        if (hasNotView()) {
            return;
        }

        for (SelvonorInformationView view : this.views) {
            view.showSelvonorInformation(data);
        }

        this.viewCommands.afterApply(successCommand);
    }

    /**
     * The tag given to super names the command; queueing and removal under
     * OneExecutionStateStrategy act on this command object itself.
     */
    public class SuccessCommand extends ViewCommand<SelvonorInformationView> {
        public final ResponseSelvonorInformation data;

        public SuccessCommand(ResponseSelvonorInformation data) {
            super("onSelvonorInformationSuccess", OneExecutionStateStrategy.class);
            this.data = data;
        }

        /**
         * Replay path for a view that attaches later; live calls bypass it and go straight to the
         * views.
         */
        @Override
        public void apply(SelvonorInformationView view) {
            view.showSelvonorInformation(this.data);
        }
    }

    public class FailureCommand extends ViewCommand<SelvonorInformationView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onSelvonorInformationFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SelvonorInformationView view) {
            view.showError51(this.message, this.error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SelvonorInformationView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorInformationView view) {
            view.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SelvonorInformationView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelvonorInformationView view) {
            view.hideLoading();
        }
    }
}
