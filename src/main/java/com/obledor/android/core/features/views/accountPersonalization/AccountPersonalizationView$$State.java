/*
 * Stands between a presenter and an AccountPersonalizationView, turning each of the four view
 * calls into a command object that can be replayed later. Every public method follows the same
 * sequence: build the command, register it with the inherited viewCommands queue, deliver it to
 * all attached views, then unregister it. Under OneExecutionStateStrategy, a registered command
 * that is never unregistered, because no view was attached, is applied once to the next view that
 * attaches. Commands that already reached a view are not replayed, so one result produces at most
 * one visible reaction per delivery.
 */
package com.obledor.android.core.features.views.accountPersonalization;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseAccountPersonalization;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AccountPersonalizationView$$State extends MvpViewState<AccountPersonalizationView> implements AccountPersonalizationView {
    /**
     * Wraps the personalization response so it survives until a view exists to receive it. The
     * response object is stored by reference, not copied.
     */
    public class OnAccountPersonalizationSuccessCommand extends ViewCommand<AccountPersonalizationView> {
        public final ResponseAccountPersonalization response;

        public OnAccountPersonalizationSuccessCommand(ResponseAccountPersonalization response) {
            super("onAccountPersonalizationSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        public void apply(AccountPersonalizationView viewInterface) {
            viewInterface.onAccountPersonalizationSuccess(this.response);
        }
    }

    /**
     * Failure counterpart of the success command. It keeps the human-readable message and the
     * structured error together so the view gets both in a single call.
     */
    public class OnAccountPersonalizationFailedCommand extends ViewCommand<AccountPersonalizationView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnAccountPersonalizationFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onAccountPersonalizationFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(AccountPersonalizationView viewInterface) {
            viewInterface.onAccountPersonalizationFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Takes no arguments, so two queued ShowLoadingCommand instances are separate entries and both
     * replay rather than merging into one.
     */
    public class ShowLoadingCommand extends ViewCommand<AccountPersonalizationView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(AccountPersonalizationView viewInterface) {
            viewInterface.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<AccountPersonalizationView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(AccountPersonalizationView viewInterface) {
            viewInterface.hideLoading();
        }
    }

    /**
     * The response passes untouched through the command's field or straight to each view,
     * depending on whether a view is attached right now.
     */
    public void onAccountPersonalizationSuccess(ResponseAccountPersonalization response) {
        AccountPersonalizationView$$State.OnAccountPersonalizationSuccessCommand command = new AccountPersonalizationView$$State.OnAccountPersonalizationSuccessCommand(response);
        // The queue entry is made before any view sees the call. If it were made afterwards, a
        // detached screen would never learn of the response.
        this.viewCommands.beforeApply(command);
        // hasNotView is true when the inherited views set is empty. In that case delivery is left
        // for later and afterApply is not called.
        if (!this.hasNotView()) {
            for (AccountPersonalizationView view : this.views) {
                view.onAccountPersonalizationSuccess(response);
            }
            // Unregistering only after every view in the set has been called means no view can
            // miss the command when several are attached.
            this.viewCommands.afterApply(command);
        }

    }

    /**
     * Follows the same order as the success path. A failure queued while detached is replayed on
     * attach, even if a success for a later request is also queued behind it.
     */
    public void onAccountPersonalizationFailed(String errorMessage, ErrorObj errorObj) {
        AccountPersonalizationView$$State.OnAccountPersonalizationFailedCommand command = new AccountPersonalizationView$$State.OnAccountPersonalizationFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AccountPersonalizationView view : this.views) {
                view.onAccountPersonalizationFailed(errorMessage, errorObj);
            }
            this.viewCommands.afterApply(command);
        }

    }

    /**
     * If this is called twice while detached and hideLoading once, all three commands replay in
     * arrival order: show, show, hide.
     */
    public void showLoading() {
        AccountPersonalizationView$$State.ShowLoadingCommand command = new AccountPersonalizationView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AccountPersonalizationView view : this.views) {
                view.showLoading();
            }
            this.viewCommands.afterApply(command);
        }

    }

    /**
     * Ends a loading phase by the same queue-then-deliver sequence as the other methods.
     */
    public void hideLoading() {
        AccountPersonalizationView$$State.HideLoadingCommand command = new AccountPersonalizationView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (AccountPersonalizationView view : this.views) {
                view.hideLoading();
            }
            this.viewCommands.afterApply(command);
        }

    }
}
