/*
 * Queues and forwards address-save results, failures and loading toggles to the attached
 * InvestmentAddressSaveView instances. Each method records a command in viewCommands and then
 * checks for attached views. If views exist, it calls each one directly and reports the command as
 * applied, which lets OneExecutionStateStrategy remove it. Otherwise the command stays queued and
 * is replayed once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.InvestmentAddressSaveView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentAddressSave;

/**
 * MvpViewState gives this class the attached views and the command queue. The class implements the
 * view interface so the presenter can call it directly.
 */
public class InvestmentAddressSaveView$$State extends MvpViewState<InvestmentAddressSaveView> implements InvestmentAddressSaveView {
    public InvestmentAddressSaveView$$State() {
        super();
    }

    @Override
    public void onInvestmentAddressSaveReceived(ResponseInvestmentAddressSave response) {
        InvestmentAddressSaveView$$State.SuccessCommand successCommand = new InvestmentAddressSaveView$$State.SuccessCommand(response);
        // Recording before the view check is what lets a result produced while detached reach the
        // screen later.
        this.viewCommands.beforeApply(successCommand);
        // No view means an early return with the command still queued, and afterApply is
        // deliberately not reached.
        if(this.hasNotView()) {
            return;
        }
        // Each attached view gets onInvestmentAddressSaveReceived with the identical response
        // reference.
        for (Object view : this.views) {
            ((InvestmentAddressSaveView) view).onInvestmentAddressSaveReceived(response);
        }
        // Removes the command after live delivery. Without this step a view attaching later would
        // receive the same save result again.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void onInvestmentAddressSaveError(String requestCode, ErrorObj error) {
        InvestmentAddressSaveView$$State.FailureCommand failureCommand = new InvestmentAddressSaveView$$State.FailureCommand(requestCode, error);
        this.viewCommands.beforeApply(failureCommand);
        if(this.hasNotView()) {
            return;
        }
        for (Object view : this.views) {
            ((InvestmentAddressSaveView) view).onInvestmentAddressSaveError(requestCode, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void hideLoading() {
        InvestmentAddressSaveView$$State.HideLoadingCommand hideLoadingCommand = new InvestmentAddressSaveView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestmentAddressSaveView) view).hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        InvestmentAddressSaveView$$State.ShowLoadingCommand showLoadingCommand = new InvestmentAddressSaveView$$State.ShowLoadingCommand();
        // For example, a showLoading issued while detached is replayed on attach. If a hideLoading
        // followed it while still detached, that replays next and clears the indicator.
        this.viewCommands.beforeApply(showLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((InvestmentAddressSaveView) view).showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the request code and error of a failed address save. apply forwards both, unchanged,
     * to onInvestmentAddressSaveError.
     */
    public class FailureCommand extends ViewCommand<InvestmentAddressSaveView> {
        public final String requestCode;
        public final ErrorObj error;

        public FailureCommand(String requestCode, ErrorObj error) {
            super("onInvestmentAddressSaveFailed", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
            this.error = error;
        }

        @Override
        public void apply(InvestmentAddressSaveView mvpView) {
            mvpView.onInvestmentAddressSaveError(this.requestCode, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<InvestmentAddressSaveView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentAddressSaveView mvpView) {
            mvpView.hideLoading();
        }
    }


    public class ShowLoadingCommand extends ViewCommand<InvestmentAddressSaveView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InvestmentAddressSaveView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Stores the save response. apply calls onInvestmentAddressSaveReceived, the same method that
     * live delivery uses.
     */
    public class SuccessCommand extends ViewCommand<InvestmentAddressSaveView> {
        public final ResponseInvestmentAddressSave response;

        public SuccessCommand(ResponseInvestmentAddressSave response) {
            super("onInvestmentAddressSaveSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(InvestmentAddressSaveView mvpView) {
            mvpView.onInvestmentAddressSaveReceived(this.response);
        }
    }
}
