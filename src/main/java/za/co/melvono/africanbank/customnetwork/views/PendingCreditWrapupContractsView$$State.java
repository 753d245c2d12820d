/*
 * Records and relays the calls of a PendingCreditWrapupContractsView, so the presenter's results
 * are not lost while no screen is attached. Every method builds one ViewCommand holding its
 * arguments and registers it with the inherited viewCommands. It then calls the same method on
 * each view in views and reports delivery with afterApply. OneExecutionStateStrategy keeps an
 * undelivered command queued until a later attach applies it, and removes it after that, so a late
 * view sees each queued command a single time.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditWrapupContractsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupContracts;

public class PendingCreditWrapupContractsView$$State extends MvpViewState<PendingCreditWrapupContractsView> implements PendingCreditWrapupContractsView {
    /**
     * Stores message and error so that apply can repeat the exact showError call on a view that
     * attaches after the failure.
     */
    public class FailureCommand extends ViewCommand<PendingCreditWrapupContractsView> {
        public final ErrorObj error;
        public final String message;

        public FailureCommand(String message, ErrorObj error) {
            super("onPendingCreditWrapupContractsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingCreditWrapupContractsView mvpView) {
            mvpView.showError(this.message, this.error);
        }
    }

    public class HideLoadingCommand extends ViewCommand<PendingCreditWrapupContractsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingCreditWrapupContractsView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PendingCreditWrapupContractsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingCreditWrapupContractsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Keeps the contracts response until delivery. apply passes it unchanged to
     * showWrapupContracts.
     */
    public class SuccessCommand extends ViewCommand<PendingCreditWrapupContractsView> {
        public final ResponsePendingCreditWrapupContracts response;

        public SuccessCommand(ResponsePendingCreditWrapupContracts response) {
            super("onPendingCreditWrapupContractsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(PendingCreditWrapupContractsView mvpView) {
            mvpView.showWrapupContracts(this.response);
        }
    }

    /**
     * With no view attached, hasNotView is true and the method returns right after beforeApply,
     * leaving the command queued. The loop and afterApply run only when at least one view is
     * present.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupContractsView
    public void showWrapupContracts(ResponsePendingCreditWrapupContracts response) {
        SuccessCommand successCommand = new SuccessCommand(response);
        this.viewCommands.beforeApply(successCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditWrapupContractsView view : this.views) {
            view.showWrapupContracts(response);
        }
        this.viewCommands.afterApply(successCommand);
    }

    /**
     * hideLoading gets its own command, separate from showLoading. A detached showLoading followed
     * by hideLoading therefore replays both in call order; they do not cancel each other out.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupContractsView
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditWrapupContractsView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * Each call creates a new FailureCommand, so two failures while detached are both kept and
     * replayed oldest first.
     */
    @Override // za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupContractsView
    public void showError(String message, ErrorObj error) {
        FailureCommand failureCommand = new FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditWrapupContractsView view : this.views) {
            view.showError(message, error);
        }
        this.viewCommands.afterApply(failureCommand);
    }

    @Override // za.co.melvono.africanbank.customnetwork.views.PendingCreditWrapupContractsView
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (PendingCreditWrapupContractsView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }
}
