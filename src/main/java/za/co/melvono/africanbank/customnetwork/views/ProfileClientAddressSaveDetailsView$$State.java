/*
 * Forwards the results of a money-send debit-accounts request, a failure, and loading toggles to
 * ProfileClientAddressSaveDetailsView through Moxy's queued-command mechanism. The two result
 * methods, onMoneySendDebitAccounts and onMoneySendDebitAccountsFailed, and the two loading
 * methods each build their own nested command and register it with viewCommands. If views are
 * attached, each receives the call directly and the command is released afterward. If none are,
 * the command stays queued and Moxy later invokes its apply on the attaching view. All commands
 * use OneExecutionStateStrategy, so a queued call is delivered once and then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ProfileClientAddressSaveDetailsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendDebitAccounts;

/**
 * Typed on ProfileClientAddressSaveDetailsView although the name says address save details; the commands
 * carry debit-account responses.
 */
public class ProfileClientAddressSaveDetailsView$$State extends MvpViewState<ProfileClientAddressSaveDetailsView> implements ProfileClientAddressSaveDetailsView {

    public class ProfileClientAddressSaveDetailsSuccessCommand extends ViewCommand<ProfileClientAddressSaveDetailsView> {
        /**
         * The accounts response to deliver; apply passes this reference unchanged to
         * onMoneySendDebitAccounts when the command is replayed.
         */
        public final ResponseMoneySendDebitAccounts accounts;

        public ProfileClientAddressSaveDetailsSuccessCommand(ResponseMoneySendDebitAccounts accounts) {
            super("onProfileClientAddressSaveDetailsSuccess", OneExecutionStateStrategy.class);
            this.accounts = accounts;
        }

        @Override
        public void apply(ProfileClientAddressSaveDetailsView mvpView) {
            mvpView.onMoneySendDebitAccounts(this.accounts);
        }
    }

    public class ProfileClientAddressSaveDetailsFailedCommand extends ViewCommand<ProfileClientAddressSaveDetailsView> {
        public final ErrorObj error;
        public final String message;

        public ProfileClientAddressSaveDetailsFailedCommand(String message, ErrorObj error) {
            // The failed command's apply routes to onMoneySendDebitAccountsFailed with message
            // first, then error, the same order as the public method.
            super("onProfileClientAddressSaveDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ProfileClientAddressSaveDetailsView mvpView) {
            mvpView.onMoneySendDebitAccountsFailed(this.message, this.error);
        }
    }

    public class ProfileClientAddressSaveDetailsShowLoadingCommand extends ViewCommand<ProfileClientAddressSaveDetailsView> {
        public ProfileClientAddressSaveDetailsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileClientAddressSaveDetailsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ProfileClientAddressSaveDetailsHideLoadingCommand extends ViewCommand<ProfileClientAddressSaveDetailsView> {
        public ProfileClientAddressSaveDetailsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ProfileClientAddressSaveDetailsView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onMoneySendDebitAccounts(ResponseMoneySendDebitAccounts accounts) {
        ProfileClientAddressSaveDetailsSuccessCommand command = new ProfileClientAddressSaveDetailsSuccessCommand(accounts);
        // Registering here, before checking for views, keeps the accounts response queued when the
        // screen is detached, for delivery on the next attach.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileClientAddressSaveDetailsView view : this.views) {
            view.onMoneySendDebitAccounts(accounts);
        }
        // Only reached when at least one view was called; dropping the command here prevents it
        // from being delivered again later.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onMoneySendDebitAccountsFailed(String message, ErrorObj error) {
        ProfileClientAddressSaveDetailsFailedCommand command = new ProfileClientAddressSaveDetailsFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileClientAddressSaveDetailsView view : this.views) {
            // Every attached view gets the failure; with two views, both are called before the
            // command is released once.
            view.onMoneySendDebitAccountsFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ProfileClientAddressSaveDetailsShowLoadingCommand command = new ProfileClientAddressSaveDetailsShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileClientAddressSaveDetailsView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ProfileClientAddressSaveDetailsHideLoadingCommand command = new ProfileClientAddressSaveDetailsHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ProfileClientAddressSaveDetailsView view : this.views) {
            view.hideLoading();
        }
        // If hideLoading on an attached view throws, this line is skipped and the command stays
        // queued.
        this.viewCommands.afterApply(command);
    }
}
