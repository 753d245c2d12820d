/*
 * Records and dispatches the four callbacks of the insurance apply-token view through Moxy's
 * MvpViewState. A call becomes a command holding its arguments, is queued in viewCommands, and
 * then goes either straight to every attached view or, if none is attached, waits in the queue.
 * afterApply removes a command once it has been delivered live, and a replayed command is removed
 * after its single application. The order of the calls decides the order of replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InsuranceApplyTokenView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceApplyToken;

/**
 * Implements InsuranceApplyTokenView, so it accepts the same calls as the real view and hands them
 * on.
 */
public class InsuranceApplyTokenView$$State extends MvpViewState<InsuranceApplyTokenView> implements InsuranceApplyTokenView {

    @Override
    public void onInsuranceApplyTokenFailed(String message, ErrorObj error) {
        InsuranceApplyTokenView$$State.FailureCommand command = new InsuranceApplyTokenView$$State.FailureCommand(message, error);
        // Queued even when no view is attached, so a failed token request is not lost across
        // detach and attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsuranceApplyTokenView view : views) {
            view.onInsuranceApplyTokenFailed(message, error);
        }
        viewCommands.afterApply(command);
    }
    public class FailureCommand extends ViewCommand<InsuranceApplyTokenView> {
        public final String message;
        public final ErrorObj error;
        /**
         * The error object is stored by reference together with the message.
         */
        public FailureCommand( String message, ErrorObj error) {
            super("onInsuranceApplyTokenFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(InsuranceApplyTokenView mvpView) {
            mvpView.onInsuranceApplyTokenFailed(message, error);
        }
    }

    /**
     * Calls made in the order showLoading, failure, hideLoading while detached replay in that same
     * order.
     */
    @Override
    public void hideLoading() {
        InsuranceApplyTokenView$$State.HideLoadingCommand command = new InsuranceApplyTokenView$$State.HideLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsuranceApplyTokenView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(command);
    }
    public class HideLoadingCommand extends ViewCommand<InsuranceApplyTokenView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(InsuranceApplyTokenView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onInsuranceApplyTokenLoaded(ResponseInsuranceApplyToken response) {
        // The response is captured in the command before the view check, so the same object is
        // what the view eventually receives.
        InsuranceApplyTokenView$$State.SuccessCommand command = new InsuranceApplyTokenView$$State.SuccessCommand(response);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsuranceApplyTokenView view : views) {
            view.onInsuranceApplyTokenLoaded(response);
        }
        viewCommands.afterApply(command);
    }
    public class SuccessCommand extends ViewCommand<InsuranceApplyTokenView> {
        public final ResponseInsuranceApplyToken response;
        public SuccessCommand(ResponseInsuranceApplyToken response) {
            // The tag says Success and the method says Loaded. The strategy in use never compares
            // tags.
            super("onInsuranceApplyTokenSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }
        @Override
        public void apply(InsuranceApplyTokenView mvpView) {
            mvpView.onInsuranceApplyTokenLoaded(response);
        }
    }

    @Override
    public void showLoading() {
        InsuranceApplyTokenView$$State.ShowLoadingCommand command = new InsuranceApplyTokenView$$State.ShowLoadingCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (InsuranceApplyTokenView view : views) {
            view.showLoading();
        }
        // afterApply runs only when the loop ran, which means at least one view got showLoading.
        viewCommands.afterApply(command);
    }
    public class ShowLoadingCommand extends ViewCommand<InsuranceApplyTokenView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }
        @Override
        public void apply(InsuranceApplyTokenView mvpView) {
            mvpView.showLoading();
        }
    }
}
