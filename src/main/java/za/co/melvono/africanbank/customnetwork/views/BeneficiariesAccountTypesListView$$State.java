/*
 * Passes the beneficiary account-list results and the loading-indicator calls to the views
 * attached to a Moxy MvpViewState. Each of the four interface methods creates a matching command,
 * queues it with viewCommands.beforeApply, and invokes the same method on each attached view. Only
 * after that does it dequeue the command with afterApply. When no view is attached, the method
 * stops after queuing. The OneExecutionStateStrategy set on every command then replays the queued
 * call one time to the next view that attaches, and discards it afterwards. Queued commands replay
 * in the order they were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.BeneficiariesAccountListCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesAccountList;

public class BeneficiariesAccountTypesListView$$State extends MvpViewState<BeneficiariesAccountListCallback> implements BeneficiariesAccountListCallback {
    /**
     * The loaded list reaches the view either immediately, if a view is attached, or later through
     * AccountTypesListSuccessCommand.apply. It is never delivered twice.
     */
    @Override
    public void onBeneficiariesAccountListLoaded(ResponseBeneficiariesAccountList responseBeneficiariesAccountList) {
        AccountTypesListSuccessCommand accountTypesListSuccessCommand = new AccountTypesListSuccessCommand(responseBeneficiariesAccountList);
        this.viewCommands.beforeApply(accountTypesListSuccessCommand);
        // hasNotView is true when the views collection is empty. Leaving before afterApply is the
        // step that keeps this command pending for the next attach.
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesAccountListCallback beneficiariesAccountTypesListView : this.views) {
            beneficiariesAccountTypesListView.onBeneficiariesAccountListLoaded(responseBeneficiariesAccountList);
        }
        // Runs only after the loop completes, so if a view throws during delivery, the command
        // stays queued.
        this.viewCommands.afterApply(accountTypesListSuccessCommand);
    }

    /**
     * Example: with two views attached, both receive onBeneficiariesListFailed with the same
     * message and ErrorObj, and then the single command is removed.
     */
    @Override
    public void onBeneficiariesAccountListFailed(String str, ErrorObj errorObj) {
        AccountTypesListFailedCommand accountTypesListFailedCommand = new AccountTypesListFailedCommand(str, errorObj);
        this.viewCommands.beforeApply(accountTypesListFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesAccountListCallback beneficiariesAccountTypesListView : this.views) {
            beneficiariesAccountTypesListView.onBeneficiariesAccountListFailed(str, errorObj);
        }
        this.viewCommands.afterApply(accountTypesListFailedCommand);
    }

    /**
     * Queued as its own command rather than clearing an earlier showLoading, so a detached
     * sequence of show then hide is replayed as both calls, in that order.
     */
    @Override
    public void hideLoading() {
        AccountTypesListHideLoadingCommand accountTypesListHideLoadingCommand = new AccountTypesListHideLoadingCommand();
        this.viewCommands.beforeApply(accountTypesListHideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesAccountListCallback beneficiariesAccountTypesListView : this.views) {
            beneficiariesAccountTypesListView.hideLoading();
        }
        this.viewCommands.afterApply(accountTypesListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        AccountTypesListShowLoadingCommand accountTypesListShowLoadingCommand = new AccountTypesListShowLoadingCommand();
        this.viewCommands.beforeApply(accountTypesListShowLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (BeneficiariesAccountListCallback beneficiariesAccountTypesListView : this.views) {
            beneficiariesAccountTypesListView.showLoading();
        }
        this.viewCommands.afterApply(accountTypesListShowLoadingCommand);
    }

    /**
     * Keeps the message and ErrorObj in final fields so that a replay delivers exactly the values
     * given to onBeneficiariesListFailed.
     */
    public class AccountTypesListFailedCommand extends ViewCommand<BeneficiariesAccountListCallback> {
        public final ErrorObj error;
        public final String message;

        public AccountTypesListFailedCommand(String str, ErrorObj errorObj) {
            // The tag is stored with the command, but OneExecutionStateStrategy does not compare
            // tags. Renaming it changes nothing about when this command replays.
            super("onGetBeneficiariesAccountTypesListFailed", OneExecutionStateStrategy.class);
            this.message = str;
            this.error = errorObj;
        }

        @Override
        public void apply(BeneficiariesAccountListCallback beneficiariesAccountTypesListView) {
            beneficiariesAccountTypesListView.onBeneficiariesAccountListFailed(this.message, this.error);
        }
    }

    public class AccountTypesListHideLoadingCommand extends ViewCommand<BeneficiariesAccountListCallback> {
        public AccountTypesListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiariesAccountListCallback beneficiariesAccountTypesListView) {
            beneficiariesAccountTypesListView.hideLoading();
        }
    }

    public class AccountTypesListShowLoadingCommand extends ViewCommand<BeneficiariesAccountListCallback> {
        public AccountTypesListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BeneficiariesAccountListCallback beneficiariesAccountTypesListView) {
            beneficiariesAccountTypesListView.showLoading();
        }
    }

    /**
     * accountTypesList keeps the response reference captured at call time. Changes made later to
     * that object are visible when the command replays.
     */
    public class AccountTypesListSuccessCommand extends ViewCommand<BeneficiariesAccountListCallback> {
        public final ResponseBeneficiariesAccountList accountTypesList;

        public AccountTypesListSuccessCommand(ResponseBeneficiariesAccountList responseBeneficiariesAccountList) {
            super("onGetBeneficiariesAccountTypesListSuccess", OneExecutionStateStrategy.class);
            this.accountTypesList = responseBeneficiariesAccountList;
        }

        @Override
        public void apply(BeneficiariesAccountListCallback beneficiariesAccountTypesListView) {
            // Replays through onBeneficiariesListLoaded, the same callback used for live delivery,
            // so the view handles both paths with one method.
            beneficiariesAccountTypesListView.onBeneficiariesAccountListLoaded(this.accountTypesList);
        }
    }
}
