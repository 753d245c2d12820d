/*
 * Lets a presenter call AddressCategoryView whether or not a screen is attached. Each of the four
 * view methods wraps its arguments in a ViewCommand and hands it to the inherited viewCommands
 * queue. It then forwards the call to every attached view and lets the queue drop the command.
 * Because the queue step comes before the attachment check, a call made while no view is attached
 * is kept and later replayed through the command's apply method. All four commands use
 * OneExecutionStateStrategy, so a pending call is delivered once and then discarded rather than
 * shown again on each reattach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AddressCategoryView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAddressCategory;

public class AddressCategoryView$$State extends MvpViewState<AddressCategoryView> implements AddressCategoryView {

    @Override
    public void hideLoading() {
        AddressCategoryHideLoadingCommand command;
        command = new AddressCategoryHideLoadingCommand();
        // This must run before the view check: here the strategy appends the command to the queue.
        // Moving it below the early return would lose any loading change made while the screen is
        // detached.
        viewCommands.beforeApply(command);

        // With no view attached the command stays queued and afterApply is skipped, so the call
        // can be replayed when a view attaches.
        if(hasNotView()) return;

        for (AddressCategoryView view : views) {
            view.hideLoading();
        }

        // Reached only after the attached views have received the call, so the one-time command
        // leaves the queue and does not replay on the next attach.
        viewCommands.afterApply(command);
    }

    @Override
    public void onRequestFailed(String error, ErrorObj errorObj) {
        AddressCategoryFailedCommand command;
        command = new AddressCategoryFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);

        // Example: if showLoading and then onRequestFailed arrive while detached, two commands
        // wait in the queue. On attach they replay in that order, and each is removed after it
        // runs.
        if(hasNotView()) return;

        for (AddressCategoryView view : views) {
            view.onRequestFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        AddressCategoryShowLoadingCommand command;
        command = new AddressCategoryShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (AddressCategoryView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onResponseReceived(ResponseAddressCategory addressCategory) {
        AddressCategorySuccessCommand command;
        command = new AddressCategorySuccessCommand(addressCategory);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (AddressCategoryView view : views) {
            view.onResponseReceived(addressCategory);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the exact ResponseAddressCategory reference passed to onResponseReceived, so a view
     * that attaches late receives the same object the presenter supplied.
     */
    public class AddressCategorySuccessCommand extends ViewCommand<AddressCategoryView> {
        public final ResponseAddressCategory addressCategory;
        public AddressCategorySuccessCommand(ResponseAddressCategory addressCategory) {
            // The view method that runs on replay is fixed by apply below, not by this tag string.
            super("onAddressCategorySuccess", OneExecutionStateStrategy.class);
            this.addressCategory = addressCategory;
        }

        @Override
        public void apply(AddressCategoryView view) {
            view.onResponseReceived(addressCategory);
        }
    }

    public class AddressCategoryFailedCommand extends ViewCommand<AddressCategoryView> {
        public final String error;
        public final ErrorObj errorObj;
        /**
         * error and errorObj are stored as given, with no null check, so whatever the presenter
         * passed, null included, reaches the view unchanged.
         */
        public AddressCategoryFailedCommand(String error, ErrorObj errorObj) {
            super("onAddressCategoryFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AddressCategoryView view) {
            view.onRequestFailed(error, errorObj);
        }
    }

    public class AddressCategoryShowLoadingCommand extends ViewCommand<AddressCategoryView> {
        public AddressCategoryShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddressCategoryView view) {
            view.showLoading();
        }
    }

    public class AddressCategoryHideLoadingCommand extends ViewCommand<AddressCategoryView> {
        public AddressCategoryHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddressCategoryView view) {
            view.hideLoading();
        }
    }
}
