/*
 * Moxy view state for the recurring-payment list screen, implementing RecurringPaymentsListView on
 * behalf of whichever views are attached. Each of the four methods builds a command, records it,
 * delivers it to every attached view and then releases it, all under OneExecutionStateStrategy. A
 * call made while no view is attached is kept and replayed exactly once on attach. For example,
 * showLoading, then showRecurringPaymentsList, then hideLoading issued during a detach all arrive
 * in that order on reattach, then leave the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RecurringPaymentsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsList;

/**
 * The presenter talks only to this object. Views come and go through attach and detach in the
 * MvpViewState base.
 */
public class RecurringPaymentListView$$State extends MvpViewState<RecurringPaymentsListView> implements RecurringPaymentsListView {

    @Override
    public void showError(String message, ErrorObj error) {
        ListErrorCommand listErrorCommand
                = new ListErrorCommand(message, error);
        // Recording first means an error raised while the screen is detached is still shown once a
        // view returns.
        viewCommands.beforeApply(listErrorCommand);

        // The early return leaves the command queued, because afterApply is never reached.
        if (hasNotView()) {
            return;
        }

        // Each attached view is called in turn with the same message and error.
        for (RecurringPaymentsListView view : views) {
            view.showError(message, error);
        }

        // Removes the delivered command under the one-execution rule, so a later attach does not
        // show the error a second time.
        viewCommands.afterApply(listErrorCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentsListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentsListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showRecurringPaymentsList(ResponseRecurringPaymentsList response) {
        ListSuccessCommand listSuccessCommand
                = new ListSuccessCommand(response);
        // The list response is held by reference in the command for a possible replay. A null
        // response is passed through unchanged.
        viewCommands.beforeApply(listSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (RecurringPaymentsListView view : views) {
            view.showRecurringPaymentsList(response);
        }

        viewCommands.afterApply(listSuccessCommand);
    }

    public class HideLoadingCommand
            extends ViewCommand<RecurringPaymentsListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecurringPaymentsListView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ListSuccessCommand
            extends ViewCommand<RecurringPaymentsListView> {

        /**
         * Final field read by apply. It is set once in the constructor.
         */
        public final ResponseRecurringPaymentsList response;

        public ListSuccessCommand(ResponseRecurringPaymentsList response) {
            // This tag string is just the command's label. apply still dispatches to
            // showRecurringPaymentsList.
            super("onGetRecurringPaymentListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(RecurringPaymentsListView mvpView) {
            mvpView.showRecurringPaymentsList(response);
        }
    }

    public class ShowLoadingCommand
            extends ViewCommand<RecurringPaymentsListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RecurringPaymentsListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class ListErrorCommand
            extends ViewCommand<RecurringPaymentsListView> {

        /**
         * Message and error are both kept, so a replay shows the same text and error object the
         * presenter passed.
         */
        public final String message;
        public final ErrorObj error;

        public ListErrorCommand(String message, ErrorObj error) {
            super("onGetRecurringPaymentListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RecurringPaymentsListView mvpView) {
            mvpView.showError(message, error);
        }
    }
}
