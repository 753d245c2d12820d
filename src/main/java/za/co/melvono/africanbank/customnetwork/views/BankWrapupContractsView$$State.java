/*
 * Forwards the wrap-up contracts screen's four calls (failure, loaded result, show loading, hide
 * loading) to the attached views through Moxy's MvpViewState. Each call is first wrapped in a
 * command object. Each interface method builds its command and passes it to
 * viewCommands.beforeApply. It returns early when no view is attached; otherwise it calls the same
 * method on each attached view and then passes the command to afterApply. Under
 * OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it. A call made
 * while no view is attached therefore waits in the queue and is replayed once when a view
 * attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.WrapupContractsCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapupContracts;

public class BankWrapupContractsView$$State extends MvpViewState<WrapupContractsCallback> implements WrapupContractsCallback {
    /**
     * Example: a failure that arrives while the screen is detached stays queued. On reattach, the
     * view receives onWrapupContractsFailed once, with the same message and ErrorObj.
     */
    @Override
    public void onWrapupContractsFailed(String str, ErrorObj errorObj) {
        BankWrapupContractsFailedCommand bankWrapupContractsFailedCommand = new BankWrapupContractsFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(bankWrapupContractsFailedCommand);
        // Returning here skips afterApply, which is what keeps the command queued for replay.
        // Moving afterApply above this check would lose the call for a detached view.
        if (hasNotView()) {
            return;
        }
        for (WrapupContractsCallback wrapupContractsCallback : this.views) {
            wrapupContractsCallback.onWrapupContractsFailed(str, errorObj);
        }
        // afterApply runs only after every attached view has received the call, so a delivered
        // command is not replayed again on a later attach.
        this.viewCommands.afterApply(bankWrapupContractsFailedCommand);
    }

    /**
     * Uses the same queue-then-deliver path as the failure method. The response object is handed
     * by reference to the command and to each view, and a null response is passed along unchecked.
     */
    @Override
    public void onWrapupContractsLoaded(ResponseWrapupContracts responseWrapupContracts) {
        BankWrapupContractsSuccessCommand bankWrapupContractsSuccessCommand = new BankWrapupContractsSuccessCommand(responseWrapupContracts);
        this.viewCommands.beforeApply(bankWrapupContractsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (WrapupContractsCallback wrapupContractsCallback : this.views) {
            wrapupContractsCallback.onWrapupContractsLoaded(responseWrapupContracts);
        }
        this.viewCommands.afterApply(bankWrapupContractsSuccessCommand);
    }

    @Override
    public void hideLoading() {
        BankWrapupContractsHideLoadingCommand bankWrapupContractsHideLoadingCommand = new BankWrapupContractsHideLoadingCommand();
        this.viewCommands.beforeApply(bankWrapupContractsHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (WrapupContractsCallback wrapupContractsCallback : this.views) {
            wrapupContractsCallback.hideLoading();
        }
        this.viewCommands.afterApply(bankWrapupContractsHideLoadingCommand);
    }

    /**
     * showLoading and hideLoading are separate queued commands. If both arrive while detached,
     * they replay in arrival order (show, then hide), so the view ends up not loading.
     */
    @Override
    public void showLoading() {
        BankWrapupContractsShowLoadingCommand bankWrapupContractsShowLoadingCommand = new BankWrapupContractsShowLoadingCommand();
        this.viewCommands.beforeApply(bankWrapupContractsShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (WrapupContractsCallback wrapupContractsCallback : this.views) {
            wrapupContractsCallback.showLoading();
        }
        this.viewCommands.afterApply(bankWrapupContractsShowLoadingCommand);
    }

    /**
     * Holds the failure arguments so the call can be replayed later. apply passes them back in the
     * original order, message first.
     */
    public class BankWrapupContractsFailedCommand extends ViewCommand<WrapupContractsCallback> {
        public final ErrorObj error;
        public final String message;

        public BankWrapupContractsFailedCommand(String str, ErrorObj errorObj) {
            // OneExecutionStateStrategy adds and removes commands by instance and does not read
            // this tag.
            super("onBankWrapupContractsFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(WrapupContractsCallback wrapupContractsCallback) {
            wrapupContractsCallback.onWrapupContractsFailed(this.message, this.error);
        }
    }

    public class BankWrapupContractsHideLoadingCommand extends ViewCommand<WrapupContractsCallback> {
        public BankWrapupContractsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WrapupContractsCallback wrapupContractsCallback) {
            wrapupContractsCallback.hideLoading();
        }
    }

    public class BankWrapupContractsShowLoadingCommand extends ViewCommand<WrapupContractsCallback> {
        public BankWrapupContractsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(WrapupContractsCallback wrapupContractsCallback) {
            wrapupContractsCallback.showLoading();
        }
    }

    public class BankWrapupContractsSuccessCommand extends ViewCommand<WrapupContractsCallback> {
        public final ResponseWrapupContracts contracts;

        public BankWrapupContractsSuccessCommand(ResponseWrapupContracts responseWrapupContracts) {
            super("onBankWrapupContractsSuccess", OneExecutionStateStrategy.class);
            this.contracts = responseWrapupContracts;
        }

        @Override
        public void apply(WrapupContractsCallback wrapupContractsCallback) {
            wrapupContractsCallback.onWrapupContractsLoaded(this.contracts);
        }
    }
}
