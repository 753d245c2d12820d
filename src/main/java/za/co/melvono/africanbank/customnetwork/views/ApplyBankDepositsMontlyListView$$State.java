/*
 * Relays presenter calls for the monthly-deposits list screen to whatever views are attached. It
 * covers a loaded list, a failure, and showing and hiding a loading indicator. Each call becomes a
 * command object placed in the inherited queue, then applied to every attached view, then removed
 * once it has run. If no view is attached, the command is left in the queue and runs once when a
 * view attaches, which is how a response that outlives a detached screen still reaches it. The
 * nested command classes exist only to carry arguments for that deferred replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankDepositsMonthlyListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDepositsMontlyList;

public class ApplyBankDepositsMontlyListView$$State extends MvpViewState<ApplyBankDepositsMonthlyListView> implements ApplyBankDepositsMonthlyListView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        // beforeApply must come first: under OneExecutionStateStrategy it appends the command, and
        // that entry is the only record of the call if no view is present yet.
        viewCommands.beforeApply(hideLoadingCommand);

        // Returning early keeps the queued command for replay instead of losing it.
        if (hasNotView()) return;

        for (ApplyBankDepositsMonthlyListView view : views) {
            view.hideLoading();
        }

        // afterApply takes the command out of the queue, so it does not repeat on the next attach.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onApplyBankDepositsMonthlyListLoaded(final ResponseApplyBankDepositsMontlyList list) {
        // A null or empty list is not checked here; whatever the presenter passes is stored and
        // forwarded as is.
        DepositsMontlyListSuccessCommand depositsMontlyListSuccessCommand
                = new DepositsMontlyListSuccessCommand(list);
        viewCommands.beforeApply(depositsMontlyListSuccessCommand);

        if (hasNotView()) return;

        for (ApplyBankDepositsMonthlyListView view : views) {
            view.onApplyBankDepositsMonthlyListLoaded(list);
        }

        viewCommands.afterApply(depositsMontlyListSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ApplyBankDepositsMonthlyListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onApplyBankDepositsMonthlyListFailed(final String message,final ErrorObj errorObj) {
        DepositsMontlyListFailedCommand depositsMontlyListFailedCommand
                = new DepositsMontlyListFailedCommand(message,errorObj);
        viewCommands.beforeApply(depositsMontlyListFailedCommand);

        if (hasNotView()) return;

        for (ApplyBankDepositsMonthlyListView view : views) {
            view.onApplyBankDepositsMonthlyListFailed(message,errorObj);
        }

        viewCommands.afterApply(depositsMontlyListFailedCommand);
    }

    /**
     * The list field holds the same reference the presenter supplied, and apply passes it back to
     * the view's loaded callback on replay.
     */
    public class DepositsMontlyListSuccessCommand extends ViewCommand<ApplyBankDepositsMonthlyListView> {

        public final ResponseApplyBankDepositsMontlyList list;

        public DepositsMontlyListSuccessCommand(final ResponseApplyBankDepositsMontlyList list) {
            super("onGetApplyBankDepositsMontlyListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(ApplyBankDepositsMonthlyListView mvpView) {
            mvpView.onApplyBankDepositsMonthlyListLoaded(list);
        }
    }

    /**
     * The failure case also uses OneExecutionStateStrategy, so an error raised while detached is
     * shown once on attach and not again after.
     */
    public class DepositsMontlyListFailedCommand extends ViewCommand<ApplyBankDepositsMonthlyListView> {

        public final String message;
        public final ErrorObj errorObj;

        public DepositsMontlyListFailedCommand(final String message,final ErrorObj errorObj) {
            super("onGetApplyBankDepositsMontlyListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ApplyBankDepositsMonthlyListView mvpView) {
            mvpView.onApplyBankDepositsMonthlyListFailed(message, errorObj);
        }
    }

    /**
     * Loading commands replay in the order they were queued. A detached show followed by a
     * detached hide replays as show then hide, ending with the indicator hidden.
     */
    public class ShowLoadingCommand extends ViewCommand<ApplyBankDepositsMonthlyListView> {

        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankDepositsMonthlyListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ApplyBankDepositsMonthlyListView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankDepositsMonthlyListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
