/*
 * Carries the results of a save-for-later request on investment compliance from a presenter to its
 * views, along with the loading indicator calls. Each of the four view methods builds a matching
 * ViewCommand, queues it with beforeApply, calls every attached view directly, and then calls
 * afterApply. OneExecutionStateStrategy keeps a command queued only until it has been delivered
 * once. If the result arrives while the screen is detached, the success or failure callback waits
 * in the queue and runs once on the next attach. A result that was already shown is not replayed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import mvpviews.InvestmentComplianceSaveForLaterMvpView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentComplianceSaveForLater;

public class InvestmentComplianceSaveForLaterView$$State extends MvpViewState<InvestmentComplianceSaveForLaterMvpView> implements InvestmentComplianceSaveForLaterMvpView {
    public class HideLoadingCommand extends ViewCommand<InvestmentComplianceSaveForLaterMvpView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentComplianceSaveForLaterMvpView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<InvestmentComplianceSaveForLaterMvpView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentComplianceSaveForLaterMvpView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replays the failure callback on a view that attaches after the failure was reported.
     */
    public class SaveForLaterFailedCommand extends ViewCommand<InvestmentComplianceSaveForLaterMvpView> {
        /**
         * Both arguments are stored final, so a replay passes exactly the message and error given
         * to the original call, in the same order.
         */
        public final ErrorObj error;
        public final String message;

        public SaveForLaterFailedCommand(String message, ErrorObj error) {
            // The tag is the callback's method name, and the strategy identifies the command in
            // the queue by it.
            super("onInvestmentComplianceSaveForLaterFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InvestmentComplianceSaveForLaterMvpView mvpView) {
            mvpView.onInvestmentComplianceSaveForLaterFailed(this.message, this.error);
        }
    }

    /**
     * Replays the success callback later, holding the response object it was given. The object is
     * not copied, so changes made to it after the call show up in the replay.
     */
    public class SaveForLaterSuccessCommand extends ViewCommand<InvestmentComplianceSaveForLaterMvpView> {
        public final ResponseInvestmentComplianceSaveForLater response;

        public SaveForLaterSuccessCommand(ResponseInvestmentComplianceSaveForLater response) {
            super("onInvestmentComplianceSaveForLaterSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestmentComplianceSaveForLaterMvpView mvpView) {
            mvpView.onInvestmentComplianceSaveForLaterSuccess(this.response);
        }
    }

    @Override
    public void onInvestmentComplianceSaveForLaterSuccess(ResponseInvestmentComplianceSaveForLater response) {
        // The command captures the response before any delivery, so a delayed replay has the same
        // data as the direct call.
        SaveForLaterSuccessCommand saveForLaterSuccessCommand = new SaveForLaterSuccessCommand(response);
        // The command is queued even when no view is attached. Without this, a success that
        // arrives while the screen is detached would be lost.
        this.viewCommands.beforeApply(saveForLaterSuccessCommand);

        if (!hasNotView()) {
            for (InvestmentComplianceSaveForLaterMvpView view : this.views) {
                view.onInvestmentComplianceSaveForLaterSuccess(response);
            }

            // The command leaves the queue only after the loop delivered it to attached views. A
            // success arriving with no view stays queued for the next attach.
            this.viewCommands.afterApply(saveForLaterSuccessCommand);
        }
    }

    @Override
    public void onInvestmentComplianceSaveForLaterFailed(String message, ErrorObj error) {
        // Wraps the failure arguments so they can be replayed if no view is attached yet.
        SaveForLaterFailedCommand saveForLaterFailedCommand = new SaveForLaterFailedCommand(message, error);
        this.viewCommands.beforeApply(saveForLaterFailedCommand);

        // hasNotView is true when the view set is null or empty. In that case the failure waits in
        // the queue rather than reaching a view now.
        if (!hasNotView()) {
            for (InvestmentComplianceSaveForLaterMvpView view : this.views) {
                view.onInvestmentComplianceSaveForLaterFailed(message, error);
            }

            // Once delivered, the failure is removed so the error is not shown a second time when
            // the screen reattaches.
            this.viewCommands.afterApply(saveForLaterFailedCommand);
        }
    }

    @Override
    public void hideLoading() {
        // Loading calls follow the same queue-then-deliver path as the result callbacks.
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);

        if (!hasNotView()) {
            for (InvestmentComplianceSaveForLaterMvpView view : this.views) {
                view.hideLoading();
            }

            this.viewCommands.afterApply(hideLoadingCommand);
        }
    }

    @Override
    public void showLoading() {
        // A showLoading made while detached stays queued until a view attaches and receives it
        // once.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);

        if (!hasNotView()) {
            for (InvestmentComplianceSaveForLaterMvpView view : this.views) {
                view.showLoading();
            }

            this.viewCommands.afterApply(showLoadingCommand);
        }
    }
}
