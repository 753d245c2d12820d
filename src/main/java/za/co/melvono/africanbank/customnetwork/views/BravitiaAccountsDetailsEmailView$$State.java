/*
 * Buffers the accounts-details email calls and forwards them between a presenter and any attached
 * AccountsDetailsEmailView. Each call becomes a command: beforeApply puts it in the shared queue,
 * attached views get the call directly, and afterApply takes it out again. When no view is
 * attached, the method returns before afterApply and leaves the command for the next view that
 * attaches. Success, failure and loading commands all sit in one ordered queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AccountsDetailsEmailView;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsDetailsEmail;

/**
 * Inherits the views set and the viewCommands queue from MvpViewState; every override below reads
 * both, and the class declares no fields of its own.
 */
public class BravitiaAccountsDetailsEmailView$$State extends MvpViewState<AccountsDetailsEmailView> implements AccountsDetailsEmailView {

    /**
     * Example: with two views attached, each receives this result once in iteration order, and
     * then the command leaves the queue. With none attached, it stays queued until a view
     * attaches.
     */
    @Override
    public void onAccountsDetailsEmailLoaded(ResponseAccountsDetailsEmail result) {
        BravitiaAccountsDetailsEmailView$$State.BravitiaAccountsDetailsEmailSuccessCommand command = new BravitiaAccountsDetailsEmailView$$State.BravitiaAccountsDetailsEmailSuccessCommand(result);
        // Must come before the view check so that the command is queued even when it cannot be
        // delivered yet.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AccountsDetailsEmailView view = (AccountsDetailsEmailView) iterator.next();
            view.onAccountsDetailsEmailLoaded(result);
        }

        this.viewCommands.afterApply(command);
    }

    public class BravitiaAccountsDetailsEmailSuccessCommand extends ViewCommand<AccountsDetailsEmailView> {
        public final ResponseAccountsDetailsEmail email;

        /**
         * email is stored as given, null included, and handed back unchanged on replay.
         */
        public BravitiaAccountsDetailsEmailSuccessCommand(ResponseAccountsDetailsEmail email) {
            super("onGetBravitiaAccountsDetailsEmailSuccess", OneExecutionStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(AccountsDetailsEmailView view) {
            view.onAccountsDetailsEmailLoaded(email);
        }
    }

    @Override
    public void hideLoading() {
        // hideLoading takes no arguments, so each call builds a fresh command; two calls made
        // while no view is attached queue two commands, and both replay.
        BravitiaAccountsDetailsEmailView$$State.BravitiaAccountsDetailsEmailHideLoadingCommand command = new BravitiaAccountsDetailsEmailView$$State.BravitiaAccountsDetailsEmailHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AccountsDetailsEmailView view = (AccountsDetailsEmailView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class BravitiaAccountsDetailsEmailHideLoadingCommand extends ViewCommand<AccountsDetailsEmailView> {
        public BravitiaAccountsDetailsEmailHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsDetailsEmailView view) {
            view.hideLoading();
        }
    }

    /**
     * Mirrors the success path; the view receives the message and the error in the order they
     * arrive.
     */
    @Override
    public void onAccountsDetailsEmailFailed(String result, ErrorObj error) {
        BravitiaAccountsDetailsEmailView$$State.BravitiaAccountsDetailsEmailFailedCommand command = new BravitiaAccountsDetailsEmailView$$State.BravitiaAccountsDetailsEmailFailedCommand(result, error);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AccountsDetailsEmailView view = (AccountsDetailsEmailView) iterator.next();
            view.onAccountsDetailsEmailFailed(result, error);
        }

        // Removing the command after delivery keeps a view that attaches again from receiving this
        // failure a second time.
        this.viewCommands.afterApply(command);
    }

    public class BravitiaAccountsDetailsEmailFailedCommand extends ViewCommand<AccountsDetailsEmailView> {
        public final String message;
        public final ErrorObj error;

        public BravitiaAccountsDetailsEmailFailedCommand(String message, ErrorObj error) {
            super("onGetBravitiaAccountsDetailsEmailFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(AccountsDetailsEmailView view) {
            view.onAccountsDetailsEmailFailed(message, error);
        }
    }

    /**
     * This method comes last in the file, but commands queue in call order, so its position here
     * has no effect on replay order.
     */
    @Override
    public void showLoading() {
        BravitiaAccountsDetailsEmailView$$State.BravitiaAccountsDetailsEmailShowLoadingCommand command = new BravitiaAccountsDetailsEmailView$$State.BravitiaAccountsDetailsEmailShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }

        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            AccountsDetailsEmailView view = (AccountsDetailsEmailView) iterator.next();
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    public class BravitiaAccountsDetailsEmailShowLoadingCommand extends ViewCommand<AccountsDetailsEmailView> {
        public BravitiaAccountsDetailsEmailShowLoadingCommand() {
            // Like every command in this file, the tag does not affect OneExecutionStateStrategy,
            // which keys on the command object itself.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsDetailsEmailView view) {
            view.showLoading();
        }
    }

}
