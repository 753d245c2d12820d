/*
 * Mediates between a presenter and the attached WrapupContractsView instances for wrap-up
 * contracts results, failures and loading toggles. Each method first records a command in
 * viewCommands. Next it calls the matching method on every attached view. It then tells the queue
 * that the command was applied. Under OneExecutionStateStrategy that last step removes the
 * command, while a command recorded with no view attached is replayed once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.WrapupContractsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;

/**
 * Passed to the presenter in place of the real view. MvpViewState owns the views collection and
 * the command queue used below.
 */
public class InvestWrapupContractsView$$State extends MvpViewState<WrapupContractsView> implements WrapupContractsView {
    public InvestWrapupContractsView$$State() {
        super();
    }

    @Override
    public void onWrapupContractsSuccess(ResponseWrapupContracts response) {
        InvestWrapupContractsView$$State.SuccessCommand successCommand = new InvestWrapupContractsView$$State.SuccessCommand(response);
        // This must come before the view check, otherwise a contracts result produced while
        // detached would be dropped.
        this.viewCommands.beforeApply(successCommand);
        // When no view is attached the command stays queued and afterApply is not called, so
        // nothing removes it before replay.
        if(this.hasNotView()) {
            return;
        }
        // The response reference is handed to each attached view. One view gets one call, and
        // three views get three calls with the same object.
        for (Object view : this.views) {
            ((WrapupContractsView) view).onWrapupContractsSuccess(response);
        }
        // Marks the command as applied. OneExecutionStateStrategy then removes it so the next
        // attached view does not receive a stale result.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void onWrapupContractsError(String requestCode, ErrorObj error) {
        InvestWrapupContractsView$$State.FailureCommand failureCommand = new InvestWrapupContractsView$$State.FailureCommand(requestCode, error);
        this.viewCommands.beforeApply(failureCommand);
        if(this.hasNotView()) {
            return;
        }
        for (Object view : this.views) {
            ((WrapupContractsView) view).onWrapupContractsError(requestCode, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void hideLoading() {
        InvestWrapupContractsView$$State.HideLoadingCommand hideLoadingCommand = new InvestWrapupContractsView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((WrapupContractsView) view).hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        InvestWrapupContractsView$$State.ShowLoadingCommand showLoadingCommand = new InvestWrapupContractsView$$State.ShowLoadingCommand();
        // With no view attached, repeated showLoading calls each queue their own command. Two
        // calls made while detached replay as two showLoading calls.
        this.viewCommands.beforeApply(showLoadingCommand);
        if(this.hasNotView()) {
            return;
        }

        for (Object view : this.views) {
            ((WrapupContractsView) view).showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Keeps the request code and error of a failed contracts request for later delivery. The
     * values are final and are replayed exactly as received.
     */
    public class FailureCommand extends ViewCommand<WrapupContractsView> {
        public final String requestCode;
        public final ErrorObj error;

        public FailureCommand(String requestCode, ErrorObj error) {
            super("onInvestWrapupContractsFailed", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
            this.error = error;
        }

        @Override
        public void apply(WrapupContractsView mvpView) {
            mvpView.onWrapupContractsError(this.requestCode, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<WrapupContractsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WrapupContractsView mvpView) {
            mvpView.hideLoading();
        }
    }


    public class ShowLoadingCommand extends ViewCommand<WrapupContractsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WrapupContractsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Wraps the contracts response for replay. apply forwards it to onWrapupContractsSuccess,
     * matching what live delivery does.
     */
    public class SuccessCommand extends ViewCommand<WrapupContractsView> {
        public final ResponseWrapupContracts response;

        public SuccessCommand(ResponseWrapupContracts response) {
            super("onInvestWrapupContractsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(WrapupContractsView mvpView) {
            mvpView.onWrapupContractsSuccess(this.response);
        }
    }
}
