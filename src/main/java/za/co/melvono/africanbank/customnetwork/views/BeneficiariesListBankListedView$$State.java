/*
 * Carries the bank-listed beneficiaries list calls to the attached views by way of Moxy's
 * MvpViewState. A failure, a loaded list, and show or hide loading are each turned into a command.
 * Each command goes through viewCommands.beforeApply, is delivered directly to each attached view
 * when at least one exists, and is then cleared with afterApply. The commands use
 * OneExecutionStateStrategy. Any call made with no view attached sits in the queue until a view
 * attaches, is applied to that view once, and is dropped.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BeneficiariesListCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;

public class BeneficiariesListBankListedView$$State extends MvpViewState<BeneficiariesListCallback> implements BeneficiariesListCallback {
    /**
     * Builds the command before checking for views, so the failure details are captured whether or
     * not delivery can happen now.
     */
    @Override
    public void onBeneficiariesListFailed(String str, ErrorObj errorObj) {
        BankListedFailedCommand bankListedFailedCommand = new BankListedFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(bankListedFailedCommand);
        // With no view attached, this exit leaves the command in the queue. Removing it would be
        // done by afterApply, which is skipped here.
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesListCallback beneficiariesListBankListedView : this.views) {
            beneficiariesListBankListedView.onBeneficiariesListFailed(str, errorObj);
        }
        this.viewCommands.afterApply(bankListedFailedCommand);
    }

    /**
     * Example: if the list loads while the screen is detached and is followed by hideLoading, both
     * commands wait. On attach, the view gets onBeneficiariesListLoaded first, then hideLoading.
     */
    @Override
    public void onBeneficiariesListLoaded(ResponseBeneficiariesList responseBeneficiariesList) {
        BankListedSuccessCommand bankListedSuccessCommand = new BankListedSuccessCommand(responseBeneficiariesList);
        this.viewCommands.beforeApply(bankListedSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesListCallback beneficiariesListBankListedView : this.views) {
            beneficiariesListBankListedView.onBeneficiariesListLoaded(responseBeneficiariesList);
        }
        this.viewCommands.afterApply(bankListedSuccessCommand);
    }

    /**
     * Every method in this class follows the same four steps. beforeApply must come before the
     * view check, or a detached call would not be kept.
     */
    @Override
    public void hideLoading() {
        BankListedHideLoadingCommand bankListedHideLoadingCommand = new BankListedHideLoadingCommand();
        this.viewCommands.beforeApply(bankListedHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesListCallback beneficiariesListBankListedView : this.views) {
            beneficiariesListBankListedView.hideLoading();
        }
        this.viewCommands.afterApply(bankListedHideLoadingCommand);
    }

    /**
     * Delivery goes to each view in this.views, so every attached view sees the loading indicator
     * change at the same call.
     */
    @Override
    public void showLoading() {
        BankListedShowLoadingCommand bankListedShowLoadingCommand = new BankListedShowLoadingCommand();
        this.viewCommands.beforeApply(bankListedShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesListCallback beneficiariesListBankListedView : this.views) {
            beneficiariesListBankListedView.showLoading();
        }
        this.viewCommands.afterApply(bankListedShowLoadingCommand);
    }

    /**
     * Captures the message and ErrorObj passed to onBeneficiariesListFailed so that apply can hand
     * the same pair to a view that attaches later.
     */
    public class BankListedFailedCommand extends ViewCommand<BeneficiariesListCallback> {
        public final ErrorObj error;
        public final String message;

        public BankListedFailedCommand(String str, ErrorObj errorObj) {
            // Only used as the command's tag. OneExecutionStateStrategy keeps and removes this
            // command by instance, not by this value.
            super("onGeteneficiariesListBankListedFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BeneficiariesListCallback beneficiariesListBankListedView) {
            beneficiariesListBankListedView.onBeneficiariesListFailed(this.message, this.error);
        }
    }

    public class BankListedHideLoadingCommand extends ViewCommand<BeneficiariesListCallback> {
        public BankListedHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiariesListCallback beneficiariesListBankListedView) {
            beneficiariesListBankListedView.hideLoading();
        }
    }

    public class BankListedShowLoadingCommand extends ViewCommand<BeneficiariesListCallback> {
        public BankListedShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiariesListCallback beneficiariesListBankListedView) {
            beneficiariesListBankListedView.showLoading();
        }
    }

    /**
     * bankListedList is the ResponseBeneficiariesList from the original call, held until the
     * command is applied or removed.
     */
    public class BankListedSuccessCommand extends ViewCommand<BeneficiariesListCallback> {
        public final ResponseBeneficiariesList bankListedList;

        public BankListedSuccessCommand(ResponseBeneficiariesList responseBeneficiariesList) {
            super("onGeteneficiariesListBankListedSuccess", OneExecutionStateStrategy.class);
            this.bankListedList = responseBeneficiariesList;
        }

        @Override
        public void apply(BeneficiariesListCallback beneficiariesListBankListedView) {
            // Calls onBeneficiariesListLoaded, the same method used for direct delivery, so a
            // replayed result looks identical to a live one.
            beneficiariesListBankListedView.onBeneficiariesListLoaded(this.bankListedList);
        }
    }
}
