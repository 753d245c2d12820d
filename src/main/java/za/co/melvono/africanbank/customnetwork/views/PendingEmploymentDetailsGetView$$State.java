/*
 * Mediates between a presenter and PendingEmploymentDetailsView screens for the employment-details
 * request. A call becomes a ViewCommand that captures its arguments and is registered through
 * viewCommands.beforeApply. It is applied to every attached view, and afterApply is called only
 * once delivery happened. Because OneExecutionStateStrategy keeps only undelivered commands, a
 * result that arrives while the screen is gone, for example during a rotation, is shown when a
 * view attaches again.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingEmploymentDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEmploymentDetailsGet;

/**
 * State for PendingEmploymentDetailsView. It forwards each call to attached views and keeps
 * undelivered commands for the next attach.
 */
public class PendingEmploymentDetailsGetView$$State extends MvpViewState<PendingEmploymentDetailsView> implements PendingEmploymentDetailsView {
    /**
     * Captures message and error at the time of failure, so a delayed apply reports the same
     * failure to showError.
     */
    public class FailureCommand extends ViewCommand<PendingEmploymentDetailsView> {
        public final ErrorObj error;
        public final String message;

        public FailureCommand(String message, ErrorObj error) {
            // The tag is passed to the strategy along with the command. Queuing here is per
            // instance, so repeated failures are not merged.
            super("onPendingEmploymentDetailsGetFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEmploymentDetailsView mvpView) {
            mvpView.showError(this.message, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<PendingEmploymentDetailsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEmploymentDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingEmploymentDetailsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEmploymentDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Wraps the employment details response. apply forwards it untouched to showEmploymentDetails.
     */
    public class SuccessCommand extends ViewCommand<PendingEmploymentDetailsView> {
        public final ResponsePendingEmploymentDetailsGet response;

        public SuccessCommand(ResponsePendingEmploymentDetailsGet response) {
            super("onPendingEmploymentDetailsGetSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingEmploymentDetailsView mvpView) {
            mvpView.showEmploymentDetails(this.response);
        }
    }

    /**
     * Queues the failure before checking for views, so it survives having no view attached. When
     * views exist, every one gets showError before afterApply clears the command.
     */
    @Override // mvpviews.PendingEmploymentDetailsView
    public void showError(String message, ErrorObj error) {
        FailureCommand failureCommand = new FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEmploymentDetailsView view : this.views) {
            view.showError(message, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    /**
     * When two views are attached, both receive the same response object in the loop, and then a
     * single afterApply removes the one queued command.
     */
    @Override // mvpviews.PendingEmploymentDetailsView
    public void showEmploymentDetails(ResponsePendingEmploymentDetailsGet response) {
        SuccessCommand successCommand = new SuccessCommand(response);
        this.viewCommands.beforeApply(successCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEmploymentDetailsView view : this.views) {
            view.showEmploymentDetails(response);
        }
        this.viewCommands.afterApply(successCommand);
    }

    /**
     * hideLoading and showLoading are separate commands and neither replaces the other, so a
     * detached pair replays in the order they were called.
     */
    @Override // mvpviews.PendingEmploymentDetailsView
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEmploymentDetailsView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override // mvpviews.PendingEmploymentDetailsView
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingEmploymentDetailsView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }
}
