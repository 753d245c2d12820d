/*
 * Keeps the credit month-list screen in step with its presenter through Moxy's view-state queue. A
 * call is first recorded as a command with viewCommands.beforeApply. If no view is attached, the
 * method returns and the command stays pending. Otherwise every attached view is called directly
 * and afterApply removes the command. With OneExecutionStateStrategy, a pending command is applied
 * once to the next view that attaches and then discarded, so list results and errors are never
 * shown twice.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditMonthListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;

public class CreditMonthListView$$State extends MvpViewState<CreditMonthListView> implements CreditMonthListView {
    @Override
    public void onCreditMonthListLoaded(ResponseCreditMonthList responseCreditMonthList) {
        // The list response is stored by reference in the command's list field and is not copied.
        CreditMonthListView$$State.SuccessCommand successCommand = new CreditMonthListView$$State.SuccessCommand(responseCreditMonthList);
        this.viewCommands.beforeApply(successCommand);
        // No view means no delivery now and no afterApply, so the loaded list waits in the queue
        // until a view attaches.
        if (this.hasNotView()) {
            return;
        }
        // When several views are attached, each one receives onCreditMonthListLoaded before the
        // command is removed.
        for (CreditMonthListView view : this.views) {
            view.onCreditMonthListLoaded(responseCreditMonthList);
        }

        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        // As an example, showLoading then onCreditMonthListLoaded then hideLoading, all made while
        // detached, leave three queued commands that replay in that order.
        CreditMonthListView$$State.HideLoadingCommand hideLoadingCommand = new CreditMonthListView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditMonthListView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CreditMonthListView$$State.ShowLoadingCommand showLoadingCommand = new CreditMonthListView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditMonthListView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onCreditMonthListFailed(String message, ErrorObj error) {
        // Capturing message and error first lets a failure that arrives while the screen is gone
        // still be reported on return.
        CreditMonthListView$$State.FailureCommand failureCommand = new CreditMonthListView$$State.FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditMonthListView view : this.views) {
            view.onCreditMonthListFailed(message, error);
        }

        // Only after every attached view has been told does the strategy drop the failure, so it
        // is not replayed on a later attach.
        this.viewCommands.afterApply(failureCommand);
    }

    public class HideLoadingCommand extends ViewCommand<CreditMonthListView> {
        public HideLoadingCommand() {
            // The tag is a label; the one-execution strategy removes the exact command instance
            // after use, so repeated hideLoading calls each keep their own entry.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditMonthListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreditMonthListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditMonthListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class FailureCommand extends ViewCommand<CreditMonthListView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            // The tag matches the interface method name here, but apply alone decides which method
            // the view receives.
            super("onCreditMonthListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditMonthListView mvpView) {
            mvpView.onCreditMonthListFailed(this.message, this.error);
        }
    }

    public class SuccessCommand extends ViewCommand<CreditMonthListView> {
        public final ResponseCreditMonthList list;

        public SuccessCommand(ResponseCreditMonthList list) {
            // The tag reads "Success", yet apply calls onCreditMonthListLoaded, the same method
            // the direct path uses.
            super("onCreditMonthListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(CreditMonthListView mvpView) {
            mvpView.onCreditMonthListLoaded(this.list);
        }
    }
}
