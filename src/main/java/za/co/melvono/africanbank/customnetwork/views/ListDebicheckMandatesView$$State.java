/*
 * Sends the DebiCheck mandate list results and loading state to attached views, buffering them in
 * a Moxy queue while none is attached. Each of the four interface methods creates its inner
 * command and passes it to beforeApply. It returns early when there is no view; otherwise it calls
 * the same method on each view and ends with afterApply. Under OneExecutionStateStrategy, those
 * two calls add and then remove the command. For example, onResponseReceived arriving while
 * detached stays queued and reaches the first view to attach, then leaves the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ListDebicheckMandatesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseListDebicheckMandates;

public class ListDebicheckMandatesView$$State extends MvpViewState<ListDebicheckMandatesView> implements ListDebicheckMandatesView {


    /**
     * Keeps the mandate list response until it is applied; apply calls onResponseReceived.
     */
    public class ListDebicheckMandatesSuccessCommand extends ViewCommand<ListDebicheckMandatesView> {

        public final ResponseListDebicheckMandates response;

        public ListDebicheckMandatesSuccessCommand(ResponseListDebicheckMandates response) {
            super("onListDebicheckMandatesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ListDebicheckMandatesView viewState) {
            viewState.onResponseReceived(response);
        }
    }

    /**
     * Keeps the failure message and error; either may be null and is passed on unchanged.
     */
    public class ListDebicheckMandatesFailedCommand extends ViewCommand<ListDebicheckMandatesView> {

        public final String message;
        public final ErrorObj error;

        public ListDebicheckMandatesFailedCommand(String message, ErrorObj error) {
            super("onListDebicheckMandatesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ListDebicheckMandatesView viewState) {
            viewState.onRequestFailed(message, error);
        }
    }

    /**
     * No fields; each showLoading call queues its own instance.
     */
    public class ListDebicheckMandatesShowLoadingCommand extends ViewCommand<ListDebicheckMandatesView> {
        public ListDebicheckMandatesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ListDebicheckMandatesView viewState) {
            viewState.showLoading();
        }
    }

    /**
     * No fields; each hideLoading call queues its own instance.
     */
    public class ListDebicheckMandatesHideLoadingCommand extends ViewCommand<ListDebicheckMandatesView> {
        public ListDebicheckMandatesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ListDebicheckMandatesView viewState) {
            viewState.hideLoading();
        }
    }

    @Override
    public void hideLoading() {
        ListDebicheckMandatesHideLoadingCommand command = new ListDebicheckMandatesHideLoadingCommand();
        // Queuing before the view check means a hide issued while detached still reaches the next
        // view.
        viewCommands.beforeApply(command);

        // The early return leaves afterApply unrun, so the command remains in the queue.
        if (hasNotView())
            return;

        for (ListDebicheckMandatesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        ListDebicheckMandatesFailedCommand command = new ListDebicheckMandatesFailedCommand(message, error);
        // Kept in call order with other pending commands, so a queued failure replays after an
        // earlier queued showLoading.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (ListDebicheckMandatesView view : views) {
            view.onRequestFailed(message, error);
        }

        // Clears the failure once delivered, so it is shown only once.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ListDebicheckMandatesShowLoadingCommand command = new ListDebicheckMandatesShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (ListDebicheckMandatesView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseListDebicheckMandates response) {
        ListDebicheckMandatesSuccessCommand command = new ListDebicheckMandatesSuccessCommand(response);
        // Appended to the end of the queue before any view is called.
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (ListDebicheckMandatesView view : views) {
            // Every attached view gets the same response reference.
            view.onResponseReceived(response);
        }

        viewCommands.afterApply(command);
    }
}
