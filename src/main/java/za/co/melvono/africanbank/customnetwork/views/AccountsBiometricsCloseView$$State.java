/*
 * Records the showLoading and hideLoading calls as Moxy view commands and forwards each one to
 * every attached view. Each public method wraps its call in a command, queues it, returns early
 * when no view is attached, and otherwise calls the views directly before letting the command
 * leave the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import views.AccountsBiometricsCloseView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Save calling methods history and restore
 */
public class AccountsBiometricsCloseView$$State extends MvpViewState<AccountsBiometricsCloseView> implements AccountsBiometricsCloseView {

    /**
     * Command that Moxy replays on a view attaching while it is still queued; the string passed to
     * super tags it as showLoading.
     */
    public class AccountsBiometricsCloseViewShowLoadingCommand extends ViewCommand<AccountsBiometricsCloseView> {
        public AccountsBiometricsCloseViewShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsBiometricsCloseView mvpView) {
            mvpView.showLoading();
        }
    }

    public class AccountsBiometricsCloseViewHideLoadingCommand extends ViewCommand<AccountsBiometricsCloseView> {
        public AccountsBiometricsCloseViewHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountsBiometricsCloseView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        AccountsBiometricsCloseViewShowLoadingCommand showLoadingCommand
                = new AccountsBiometricsCloseViewShowLoadingCommand();
        // Queuing comes before the no-view check, so with zero views the command stays queued and
        // runs once on the next attach.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsBiometricsCloseView mvpView : views) {
            mvpView.showLoading();
        }

        // Under the one-execution strategy this drops the command from the queue, because each
        // current view has already shown loading.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        AccountsBiometricsCloseViewHideLoadingCommand hideLoadingCommand
                = new AccountsBiometricsCloseViewHideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AccountsBiometricsCloseView mvpView : views) {
            mvpView.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }
}
