/*
 * Relays the outcome of a retailers-list request to RetailersListView through a Moxy command
 * queue. Each interface method creates a command holding its arguments, queues it, calls every
 * attached view when any are present, and removes the command afterwards. Calls made with no view
 * attached are not lost: they remain in the queue for the next view that attaches. The error path
 * arrives through showError, and the queue replays it through RetailersListFailedCommand.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RetailersListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRetailersList;

public class RetailersListView$$State extends MvpViewState<RetailersListView> implements RetailersListView {

    @Override
    public void onRetailersListReceived(ResponseRetailersList responseRetailersList) {
        // The command keeps the response object for a possible replay; a new instance is created
        // for each received list.
        za.co.melvono.africanbank.customnetwork.views.RetailersListView$$State.RetailersListSuccessCommand retailersListSuccessCommand =
                new za.co.melvono.africanbank.customnetwork.views.RetailersListView$$State.RetailersListSuccessCommand(responseRetailersList);
        // Queued before the attached-view test so that a list arriving while the screen is
        // detached still reaches a view later.
        this.viewCommands.beforeApply(retailersListSuccessCommand);

        // When no view is attached, afterApply is skipped and the list stays queued.
        if (this.hasNotView()) return;

        for (RetailersListView view : this.views) {
            view.onRetailersListReceived(responseRetailersList);
        }

        // Delivered, so the strategy removes the entry; reattaching does not show the same list a
        // second time.
        this.viewCommands.afterApply(retailersListSuccessCommand);

    }

    @Override
    public void showError(String errorMessage, ErrorObj errorObj) {
        // showError has no command named after it; its arguments go into
        // RetailersListFailedCommand.
        za.co.melvono.africanbank.customnetwork.views.RetailersListView$$State.RetailersListFailedCommand retailersListFailedCommand =
                new za.co.melvono.africanbank.customnetwork.views.RetailersListView$$State.RetailersListFailedCommand(errorMessage, errorObj);
        // An error reported while detached is kept here until a view attaches.
        this.viewCommands.beforeApply(retailersListFailedCommand);

        if (this.hasNotView()) return;

        for (RetailersListView view : this.views) {
            view.showError(errorMessage, errorObj);
        }

        this.viewCommands.afterApply(retailersListFailedCommand);

    }

    @Override
    public void hideLoading() {
        // Loading commands carry no data. Each call still makes its own queue entry.
        za.co.melvono.africanbank.customnetwork.views.RetailersListView$$State.RetailersListHideLoadingCommand retailersListHideLoadingCommand =
                new za.co.melvono.africanbank.customnetwork.views.RetailersListView$$State.RetailersListHideLoadingCommand();
        // Paired hide and show calls made while detached replay in the order they were queued, so
        // the last one made decides the final spinner state.
        this.viewCommands.beforeApply(retailersListHideLoadingCommand);

        if (this.hasNotView()) return;

        for (RetailersListView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(retailersListHideLoadingCommand);

    }

    @Override
    public void showLoading() {
        za.co.melvono.africanbank.customnetwork.views.RetailersListView$$State.RetailersListShowLoadingCommand retailersListShowLoadingCommand =
                new za.co.melvono.africanbank.customnetwork.views.RetailersListView$$State.RetailersListShowLoadingCommand();
        this.viewCommands.beforeApply(retailersListShowLoadingCommand);

        if (this.hasNotView()) return;

        for (RetailersListView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(retailersListShowLoadingCommand);

    }


    /**
     * Applied by the queue when a view attaches after a hideLoading call that had no view to
     * receive it.
     */
    public class RetailersListHideLoadingCommand extends ViewCommand<RetailersListView> {
        public RetailersListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RetailersListView view) {
            view.hideLoading();
        }
    }

    public class RetailersListShowLoadingCommand extends ViewCommand<RetailersListView> {
        public RetailersListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RetailersListView view) {
            view.showLoading();
        }
    }

    /**
     * Success replay command; apply calls onRetailersListReceived with the stored response.
     */
    public class RetailersListSuccessCommand extends ViewCommand<RetailersListView> {
        public final ResponseRetailersList responseRetailersList;

        public RetailersListSuccessCommand(ResponseRetailersList responseRetailersList1) {
            // The tag is descriptive only; OneExecutionStateStrategy tracks the instance, not this
            // string.
            super("onGetRetailersListSuccess", OneExecutionStateStrategy.class);
            this.responseRetailersList = responseRetailersList1;
        }

        @Override
        public void apply(RetailersListView view) {
            view.onRetailersListReceived(this.responseRetailersList);
        }
    }

    /**
     * Failure replay command whose apply calls showError with the stored message and error object.
     */
    public class RetailersListFailedCommand extends ViewCommand<RetailersListView> {
        public final String message;
        public final ErrorObj errorObj;

        public RetailersListFailedCommand(String message1, ErrorObj errorObj1) {
            super("onGetRetailersListFailed", OneExecutionStateStrategy.class);
            this.message = message1;
            this.errorObj = errorObj1;
        }

        @Override
        public void apply(RetailersListView view) {
            // Stored values are passed as they were given, so a null message is replayed as null.
            view.showError(this.message, this.errorObj);
        }
    }

}
