/*
 * Delivers withdrawal outcomes and loading toggles to the attached WithdrawalView instances and
 * holds on to any call made while none is attached. Each method builds a command and records it
 * with viewCommands before checking for views. When views exist, it calls them directly and then
 * releases the command. Under OneExecutionStateStrategy a held command is replayed once on the
 * next attach and then forgotten.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.WithdrawalView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawal;

/**
 * Implements WithdrawalView so the presenter can treat this object as its view. The views
 * collection and the command queue come from MvpViewState.
 */
public class InvestWithdrawalView$$State extends MvpViewState<WithdrawalView> implements WithdrawalView {
    public InvestWithdrawalView$$State() {
        super();
    }

    @Override
    public void onWithdrawalSuccess(ResponseWithdrawal response) {
        InvestWithdrawalView$$State.SuccessCommand successCommand = new InvestWithdrawalView$$State.SuccessCommand(response);
        // Recording first matters: if no screen is attached yet, this queued command is the only
        // copy of the withdrawal result.
        this.viewCommands.beforeApply(successCommand);
        // An empty views collection ends the call with the command still held for the next attach.
        if(this.hasNotView()) {
            return;
        }
        // Every attached view is called in turn with the same response reference.
        for (Object view : this.views) {
            ((WithdrawalView) view).onWithdrawalSuccess(response);
        }
        // Removes the command once it has been delivered live, which stops a double delivery when
        // another view attaches.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void onWithdrawalError(String requestCode, ErrorObj error) {
        InvestWithdrawalView$$State.FailureCommand failureCommand = new InvestWithdrawalView$$State.FailureCommand(requestCode, error);
        // Failures follow the same record, deliver, release order, so an error raised while
        // detached is shown when a view returns.
        this.viewCommands.beforeApply(failureCommand);
        if(this.hasNotView()) {
            return;
        }
        for (Object view : this.views) {
            ((WithdrawalView) view).onWithdrawalError(requestCode, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void hideLoading() {
        InvestWithdrawalView$$State.HideLoadingCommand hideLoadingCommand = new InvestWithdrawalView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((WithdrawalView) view).hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        InvestWithdrawalView$$State.ShowLoadingCommand showLoadingCommand = new InvestWithdrawalView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((WithdrawalView) view).showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Snapshot of a failed withdrawal request. Its fields are final, so a replay shows exactly the
     * code and error reported at the time.
     */
    public class FailureCommand extends ViewCommand<WithdrawalView> {
        public final String requestCode;
        public final ErrorObj error;

        public FailureCommand(String requestCode, ErrorObj error) {
            super("onInvestWithdrawalFailed", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
            this.error = error;
        }

        @Override
        public void apply(WithdrawalView mvpView) {
            mvpView.onWithdrawalError(this.requestCode, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<WithdrawalView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawalView mvpView) {
            mvpView.hideLoading();
        }
    }


    public class ShowLoadingCommand extends ViewCommand<WithdrawalView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WithdrawalView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the withdrawal response for replay. apply calls onWithdrawalSuccess, the same method
     * that live delivery uses.
     */
    public class SuccessCommand extends ViewCommand<WithdrawalView> {
        public final ResponseWithdrawal response;

        public SuccessCommand(ResponseWithdrawal response) {
            super("onInvestWithdrawalSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(WithdrawalView mvpView) {
            mvpView.onWithdrawalSuccess(this.response);
        }
    }
}
