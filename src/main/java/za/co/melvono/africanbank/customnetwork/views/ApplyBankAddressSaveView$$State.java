/*
 * Relays the address save results and the loading indicator calls from the presenter to the
 * attached views through Moxy's command queue. Each of the four view methods builds a matching
 * command, queues it with beforeApply, returns early if no view is attached, otherwise calls the
 * method on each view, and then calls afterApply. All four commands use OneExecutionStateStrategy,
 * so a success or failure reported while the screen is detached stays queued and reaches the next
 * attached view once, then leaves the queue. The command objects carry the call's arguments so
 * that replay can pass the same values.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.ApplyBankAddressSaveView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankAddressSave;

/**
 * Save calling methods history and restore
 */
public class ApplyBankAddressSaveView$$State extends MvpViewState<ApplyBankAddressSaveView> implements ApplyBankAddressSaveView {

    /**
     * Holds the save response so the success callback can be replayed later with the same object.
     */
    public class ApplyBankAddressSaveViewSaveSuccessCommand extends ViewCommand<ApplyBankAddressSaveView> {
        /**
         * Stored as given, with no null check; a null response is passed on to the view unchanged.
         */
        public final ResponseApplyBankAddressSave response;

        public ApplyBankAddressSaveViewSaveSuccessCommand(ResponseApplyBankAddressSave response) {
            super("onGetApplyBankAddressSaveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankAddressSaveView mvpView) {
            // Replays the success call with the response captured when the command was built.
            mvpView.onGetApplyBankAddressSaveSuccess(response);
        }
    }

    public class ApplyBankAddressSaveViewShowLoadingCommand extends ViewCommand<ApplyBankAddressSaveView> {
        public ApplyBankAddressSaveViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankAddressSaveView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ApplyBankAddressSaveViewHideLoadingCommand extends ViewCommand<ApplyBankAddressSaveView> {
        public ApplyBankAddressSaveViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankAddressSaveView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Carries both arguments of the failure callback, so a replay reports the same message and
     * error.
     */
    public class ApplyBankAddressSaveViewSaveFailedCommand extends ViewCommand<ApplyBankAddressSaveView> {
        public final String message;
        public final ErrorObj error;

        public ApplyBankAddressSaveViewSaveFailedCommand(String message, ErrorObj error) {
            super("onGetApplyBankAddressSaveFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankAddressSaveView mvpView) {
            mvpView.onGetApplyBankAddressSaveFailed(message, error);
        }
    }

    @Override
    public void onGetApplyBankAddressSaveSuccess(ResponseApplyBankAddressSave response) {
        // Each call creates a new command, so two successive successes give two separate queued
        // commands.
        ApplyBankAddressSaveViewSaveSuccessCommand saveSuccessCommand
                = new ApplyBankAddressSaveViewSaveSuccessCommand(response);
        viewCommands.beforeApply(saveSuccessCommand);

        // Returning here skips afterApply, which keeps the success result queued for a view that
        // attaches later.
        if (hasNotView()) {
            return;
        }

        for (ApplyBankAddressSaveView mvpView : views) {
            mvpView.onGetApplyBankAddressSaveSuccess(response);
        }

        // Removes the command from the queue because all current views already received the
        // response.
        viewCommands.afterApply(saveSuccessCommand);
    }

    @Override
    public void hideLoading() {
        ApplyBankAddressSaveViewHideLoadingCommand hideLoadingCommand
                = new ApplyBankAddressSaveViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankAddressSaveView mvpView : views) {
            mvpView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ApplyBankAddressSaveViewShowLoadingCommand showLoadingCommand
                = new ApplyBankAddressSaveViewShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankAddressSaveView mvpView : views) {
            mvpView.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Follows the same queue, check, deliver, release order as the success method, with message
     * and error passed through untouched.
     */
    @Override
    public void onGetApplyBankAddressSaveFailed(String message, ErrorObj error) {
        ApplyBankAddressSaveViewSaveFailedCommand saveFailedCommand
                = new ApplyBankAddressSaveViewSaveFailedCommand(message, error);
        viewCommands.beforeApply(saveFailedCommand);

        if (hasNotView()) {
            return;
        }

        // Every attached view is called with the same message and error objects.
        for (ApplyBankAddressSaveView mvpView : views) {
            mvpView.onGetApplyBankAddressSaveFailed(message, error);
        }

        // Releasing the failed command here stops a later attach from showing the same failure a
        // second time.
        viewCommands.afterApply(saveFailedCommand);
    }
}
