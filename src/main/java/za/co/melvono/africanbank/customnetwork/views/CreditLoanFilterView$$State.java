/*
 * Routes the loan-filter load result and spinner calls from a presenter to the attached Moxy view,
 * and holds them when no view is attached. Each method makes a command and adds it through
 * viewCommands.beforeApply. If a view is present, the method calls it directly on every attached
 * view and removes the command with afterApply. If no view is present, it returns early so the
 * command waits until a view attaches. OneExecutionStateStrategy ensures each command reaches a
 * view once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditLoanFilterView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditLoanFilter;

public class CreditLoanFilterView$$State extends MvpViewState<CreditLoanFilterView> implements CreditLoanFilterView {
    @Override
    public void onCreditLoanFilterLoaded(ResponseCreditLoanFilter filter) {
        // The filter response is wrapped before any delivery so that it can be replayed if the
        // screen is not attached now.
        CreditLoanFilterView$$State.SuccessCommand successCommand = new CreditLoanFilterView$$State.SuccessCommand(filter);
        this.viewCommands.beforeApply(successCommand);
        // The early return leaves the success queued; a view that attaches later receives
        // onCreditLoanFilterLoaded once, after which the command is removed.
        if (this.hasNotView()) {
            return;
        }
        for (CreditLoanFilterView view : this.views) {
            view.onCreditLoanFilterLoaded(filter);
        }

        // Removing the command only after the loop means it stays queued for the whole time views
        // are being called.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        // Loading commands carry no data, but they are still queued like any other call. A spinner
        // toggle made while detached is therefore applied on attach, in its place in the call
        // order.
        CreditLoanFilterView$$State.HideLoadingCommand hideLoadingCommand = new CreditLoanFilterView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditLoanFilterView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CreditLoanFilterView$$State.ShowLoadingCommand showLoadingCommand = new CreditLoanFilterView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditLoanFilterView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onCreditLoanFilterFailed(String message, ErrorObj error) {
        // Failure data is saved unchanged, including a null message or error, for direct delivery
        // or later replay.
        CreditLoanFilterView$$State.FailureCommand failureCommand = new CreditLoanFilterView$$State.FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditLoanFilterView view : this.views) {
            view.onCreditLoanFilterFailed(message, error);
        }

        this.viewCommands.afterApply(failureCommand);
    }

    public class HideLoadingCommand extends ViewCommand<CreditLoanFilterView> {
        public HideLoadingCommand() {
            // Nothing in this class reads the tag; the one-execution strategy removes a command by
            // the instance itself.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditLoanFilterView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreditLoanFilterView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditLoanFilterView mvpView) {
            mvpView.showLoading();
        }
    }

    public class SuccessCommand extends ViewCommand<CreditLoanFilterView> {
        public final ResponseCreditLoanFilter filter;

        public SuccessCommand(ResponseCreditLoanFilter filter) {
            // The tag names a "Get" success, while apply calls onCreditLoanFilterLoaded; only
            // apply determines what the view receives.
            super("onGetCreditLoanFilterSuccess", OneExecutionStateStrategy.class);
            this.filter = filter;
        }

        @Override
        public void apply(CreditLoanFilterView mvpView) {
            // The stored filter is the same object passed to onCreditLoanFilterLoaded above, so a
            // late view sees exactly what the presenter sent.
            mvpView.onCreditLoanFilterLoaded(this.filter);
        }
    }

    public class FailureCommand extends ViewCommand<CreditLoanFilterView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            super("onGetCreditLoanFilterFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditLoanFilterView mvpView) {
            // This replays the failure through onCreditLoanFilterFailed, the same method the
            // direct path calls.
            mvpView.onCreditLoanFilterFailed(this.message, this.error);
        }
    }
}
