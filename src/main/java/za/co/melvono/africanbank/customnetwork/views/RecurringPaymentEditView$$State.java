/*
 * Moxy view state for the recurring-payment edit screen. The presenter calls the four
 * RecurringPaymentsEditView methods on this object. Each call is wrapped in a command, recorded in
 * viewCommands, then forwarded to every attached view. Under OneExecutionStateStrategy, a command
 * that reaches a live view is dropped straight after. A command issued with no view attached waits
 * in the queue and is replayed once on the next attach. For example, showLoading then showError
 * sent while detached are both replayed in that order when a view attaches, and a second attach
 * sees neither.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RecurringPaymentsEditView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsEdit;

/**
 * Stands in for the real view, so the presenter can call it whether or not a view is attached at
 * that moment.
 */
public class RecurringPaymentEditView$$State extends MvpViewState<RecurringPaymentsEditView> implements RecurringPaymentsEditView {

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        // The command is recorded before the attach check so the call is not lost when no view is
        // present.
        viewCommands.beforeApply(hideLoadingCommand);

        // With no view attached, afterApply is skipped and the command stays queued until a view
        // attaches and it is replayed.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call, not just one.
        for (RecurringPaymentsEditView view : views) {
            view.hideLoading();
        }

        // Reached only after all views have run the call. If one of them throws, this line is
        // skipped and the command remains queued.
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showRecurringPaymentsEdit(ResponseRecurringPaymentsEdit response) {
        EditSuccessCommand editSuccessCommand
                = new EditSuccessCommand(response);
        // The response is captured in the command now, so a replay passes the same object. Nothing
        // here checks it for null.
        viewCommands.beforeApply(editSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentsEditView view : views) {
            view.showRecurringPaymentsEdit(response);
        }

        viewCommands.afterApply(editSuccessCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentsEditView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showError(String message, ErrorObj error) {
        EditErrorCommand editErrorCommand
                = new EditErrorCommand(message, error);
        viewCommands.beforeApply(editErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentsEditView view : views) {
            view.showError(message, error);
        }

        viewCommands.afterApply(editErrorCommand);
    }

    public class HideLoadingCommand
            extends ViewCommand<RecurringPaymentsEditView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecurringPaymentsEditView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class EditSuccessCommand
            extends ViewCommand<RecurringPaymentsEditView> {

        /**
         * Final, so a queued replay cannot deliver a different response from the one the presenter
         * supplied.
         */
        public final ResponseRecurringPaymentsEdit response;

        public EditSuccessCommand(ResponseRecurringPaymentsEdit response) {
            // The tag is a label only. The apply method below decides which view method runs.
            super("onGetRecurringPaymentEditSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RecurringPaymentsEditView mvpView) {
            mvpView.showRecurringPaymentsEdit(response);
        }
    }

    public class ShowLoadingCommand
            extends ViewCommand<RecurringPaymentsEditView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecurringPaymentsEditView mvpView) {
            mvpView.showLoading();
        }
    }

    public class EditErrorCommand
            extends ViewCommand<RecurringPaymentsEditView> {

        public final String message;
        public final ErrorObj error;

        public EditErrorCommand(String message, ErrorObj error) {
            super("onGetRecurringPaymentEditFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RecurringPaymentsEditView mvpView) {
            mvpView.showError(message, error);
        }
    }
}
