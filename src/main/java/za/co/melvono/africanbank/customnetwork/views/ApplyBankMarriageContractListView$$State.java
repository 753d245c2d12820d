/*
 * Mirrors each of the four contract-list view calls into Moxy's command queue and onto each
 * attached view, so a screen that is detached when a call arrives still receives it when it
 * reattaches. Each method builds a command, hands it to viewCommands.beforeApply, calls the same
 * method directly on each view if any are attached, and then calls afterApply. Every command uses
 * OneExecutionStateStrategy, so a command stays queued only while no view is attached. It is
 * replayed once, through its apply method, to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankMarriageContractView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageContractList;

public class ApplyBankMarriageContractListView$$State extends MvpViewState<ApplyBankMarriageContractView> implements ApplyBankMarriageContractView {

    @Override
    public void onApplyBankMarriageContractError(String message, ErrorObj error) {
        // The command is created and queued before the view check. If it came after the early
        // return, an error raised while the screen is detached would be lost instead of replayed
        // on reattach.
        ContractListFailedCommand contractListFailedCommand = new ContractListFailedCommand(message, error);
        viewCommands.beforeApply(contractListFailedCommand);

        // With no view attached the method stops here and leaves the command queued. afterApply is
        // never reached, so the error stays pending until a view attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view is called directly, not through the command's apply, so message and
        // error reach it as given, null included, since nothing here checks them.
        for (ApplyBankMarriageContractView view : views) {
            view.onApplyBankMarriageContractError(message, error);
        }

        // Removes the command once live views have had it, so a view attached later does not see
        // the same error a second time.
        viewCommands.afterApply(contractListFailedCommand);
    }

    @Override
    public void onApplyBankMarriageContractLoaded(ResponseApplyBankMarriageContractList response) {
        ContractListSuccessCommand contractListSuccessCommand = new ContractListSuccessCommand(response);
        viewCommands.beforeApply(contractListSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // With two attached views, both receive the same response object in the order the views
        // collection yields them, and then the single queued command is dropped.
        for (ApplyBankMarriageContractView view : views) {
            view.onApplyBankMarriageContractLoaded(response);
        }

        viewCommands.afterApply(contractListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        ContractListHideLoadingCommand contractListHideLoadingCommand = new ContractListHideLoadingCommand();
        viewCommands.beforeApply(contractListHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankMarriageContractView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(contractListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ContractListShowLoadingCommand contractListShowLoadingCommand = new ContractListShowLoadingCommand();
        // Example: showLoading and then hideLoading arrive while detached, leaving the queue as
        // [show, hide]. On attach both are applied in that order, and the view ends with loading
        // hidden.
        viewCommands.beforeApply(contractListShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ApplyBankMarriageContractView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(contractListShowLoadingCommand);
    }

    /**
     * Holds the response for replay. Moxy calls apply when restoring state to a newly attached
     * view, so it must forward to the same view method as the direct call above.
     */
    public class ContractListSuccessCommand extends ViewCommand<ApplyBankMarriageContractView> {
        public final ResponseApplyBankMarriageContractList response;

        public ContractListSuccessCommand(ResponseApplyBankMarriageContractList response) {
            // The tag is only a label here. OneExecutionStateStrategy keeps and removes this
            // command by the object itself, not by tag, so success commands never replace one
            // another.
            super("onGetApplyBankMarriageContractListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankMarriageContractView mvpView) {
            mvpView.onApplyBankMarriageContractLoaded(this.response);
        }
    }

    /**
     * Keeps the failure text and error object, so a failure reported while detached can be shown
     * once after reattaching.
     */
    public class ContractListFailedCommand extends ViewCommand<ApplyBankMarriageContractView> {
        public final String message;
        public final ErrorObj error;

        public ContractListFailedCommand(String message, ErrorObj error) {
            super("onGetApplyBankMarriageContractListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankMarriageContractView mvpView) {
            mvpView.onApplyBankMarriageContractError(this.message, this.error);
        }
    }

    /**
     * Carries no data. Queued hide and show commands replay in the order they were queued, so the
     * last of them decides the loading state a reattached view ends up in.
     */
    public class ContractListHideLoadingCommand extends ViewCommand<ApplyBankMarriageContractView> {
        public ContractListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankMarriageContractView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ContractListShowLoadingCommand extends ViewCommand<ApplyBankMarriageContractView> {
        public ContractListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankMarriageContractView mvpView) {
            mvpView.showLoading();
        }
    }
}
