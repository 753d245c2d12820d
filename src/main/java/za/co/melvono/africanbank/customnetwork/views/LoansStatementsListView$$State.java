/*
 * Fans loan statement list results, errors and loading toggles out to every attached
 * LoansStatementsView, and queues each call as a one-shot Moxy command. Each method creates its
 * command, calls beforeApply, returns early if no view is attached, and otherwise calls the view
 * method on each view before afterApply. The early return leaves the command queued so the next
 * attaching view receives it once. Commands applied to live views are removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LoansStatementsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLoansStatementsList;

public class LoansStatementsListView$$State extends MvpViewState<LoansStatementsView> implements LoansStatementsView {
    @Override
    public void showError(String message, ErrorObj error) {
        // The error is queued even when no view will receive it now; it is replayed to the next
        // view that attaches.
        showError44Command showError44Command = new showError44Command(message, error);
        viewCommands.beforeApply(showError44Command);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansStatementsView view : views) {
            view.showError(message, error);
        }

        viewCommands.afterApply(showError44Command);
    }

    @Override
    public void showLoansStatements(ResponseLoansStatementsList loansStatements) {
        // Queued ahead of the view check, so statements loaded while detached still reach the
        // screen later.
        showLoansStatementsCommand showLoansStatementsCommand = new showLoansStatementsCommand(loansStatements);
        viewCommands.beforeApply(showLoansStatementsCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansStatementsView view : views) {
            view.showLoansStatements(loansStatements);
        }

        // Clears the statements command after delivery; without this step a reattaching view would
        // be given the same list a second time.
        viewCommands.afterApply(showLoansStatementsCommand);
    }

    @Override
    public void hideLoading() {
        hideLoadingCommand hideLoadingCommand = new hideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansStatementsView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        showLoadingCommand showLoadingCommand = new showLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LoansStatementsView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the statements list response; apply calls showLoansStatements with it.
     */
    public class showLoansStatementsCommand extends ViewCommand<LoansStatementsView> {
        public final ResponseLoansStatementsList loansStatements;

        public showLoansStatementsCommand(ResponseLoansStatementsList loansStatements) {
            super("onGetLoansStatementsListSuccess", OneExecutionStateStrategy.class);
            this.loansStatements = loansStatements;
        }

        @Override
        public void apply(LoansStatementsView mvpView) {
            mvpView.showLoansStatements(loansStatements);
        }
    }

    /**
     * Carries the error message and object; apply calls showError with them.
     */
    public class showError44Command extends ViewCommand<LoansStatementsView> {
        public final String message;
        public final ErrorObj error;

        public showError44Command(String message, ErrorObj error) {
            super("onGetLoansStatementsListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LoansStatementsView mvpView) {
            mvpView.showError(message, error);
        }
    }

    /**
     * One-shot, data-free command that replays showLoading.
     */
    public class showLoadingCommand extends ViewCommand<LoansStatementsView> {
        public showLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansStatementsView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * One-shot, data-free command that replays hideLoading.
     */
    public class hideLoadingCommand extends ViewCommand<LoansStatementsView> {
        public hideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoansStatementsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
