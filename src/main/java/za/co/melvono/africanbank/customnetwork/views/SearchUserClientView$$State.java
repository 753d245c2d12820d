/*
 * Makes calls to SearchUserClientView last across moments when no view is attached, by routing
 * them through Moxy's command queue. Each method builds a ViewCommand with its arguments and
 * queues it with beforeApply. If a view is attached, it calls that view directly and then removes
 * the command with afterApply. If not, the command stays queued, and Moxy later replays it through
 * apply on the newly attached view. Every command uses OneExecutionStateStrategy, so it runs once
 * and is then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SearchUserClientView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;

public class SearchUserClientView$$State extends MvpViewState<SearchUserClientView>
        implements SearchUserClientView {

    @Override
    public void onResponseReceived(ResponseSearchUserClient responseSearchUserClient) {

        // Capturing the search result in a command before checking for views means it is not lost
        // while the screen is away.
        SearchUserClientSuccessCommand searchUserClientSuccessCommand
                = new SearchUserClientSuccessCommand(responseSearchUserClient);
        viewCommands.beforeApply(searchUserClientSuccessCommand);


        // With no view, returning here keeps the result queued, because only afterApply would
        // clear it.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same response object, one after another, in the order
        // views yields them.
        for (SearchUserClientView view : views) {
            view.onResponseReceived(responseSearchUserClient);
        }

        // Removal happens only after all views were called, so no view that was attached at this
        // time misses the result.
        viewCommands.afterApply(searchUserClientSuccessCommand);
    }

    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {

        // Errors queue the same way as results, and the original message and errorObj go to the
        // view unchanged.
        SearchUserClientFailedCommand searchUserClientFailedCommand = new SearchUserClientFailedCommand(message, errorObj);
        viewCommands.beforeApply(searchUserClientFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (SearchUserClientView view : views) {
            view.onRequestFailed(message, errorObj);
        }

        viewCommands.afterApply(searchUserClientFailedCommand);
    }

    @Override
    public void hideLoading() {

        HideLoadingCommand hideLoadingCommand
                = new HideLoadingCommand();
        // Hide and show each get a command of their own, so replay keeps the loading indicator in
        // step with the presenter's call order.
        viewCommands.beforeApply(hideLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (SearchUserClientView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {

        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand();
        // A show arriving while detached stays queued and is replayed in order with any later
        // hide.
        viewCommands.beforeApply(showLoadingCommand);


        if (hasNotView()) {
            return;
        }

        for (SearchUserClientView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class SearchUserClientSuccessCommand extends ViewCommand<SearchUserClientView> {

        public final ResponseSearchUserClient responseSearchUserClient;

        /**
         * OneExecutionStateStrategy does not use this tag, because it adds and removes the command
         * object itself.
         */
        public SearchUserClientSuccessCommand(ResponseSearchUserClient responseSearchUserClient) {
            super("onGetSearchUserClientSuccess", OneExecutionStateStrategy.class);
            this.responseSearchUserClient = responseSearchUserClient;
        }

        /**
         * Invoked by Moxy when it replays the queued command. It repeats the live
         * onResponseReceived call.
         */
        @Override
        public void apply(SearchUserClientView searchUserClientViewView) {
            searchUserClientViewView.onResponseReceived(responseSearchUserClient);

        }
    }

    public class SearchUserClientFailedCommand extends ViewCommand<SearchUserClientView> {

        public final String message;
        public final ErrorObj errorObj;

        /**
         * The fields are final, so a replay gets the arguments of the original failed call, not of
         * a later one.
         */
        public SearchUserClientFailedCommand(String message, ErrorObj errorObj) {
            super("onGetSearchUserClientFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SearchUserClientView searchUserClientViewView) {
            searchUserClientViewView.onRequestFailed(message, errorObj);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SearchUserClientView> {

        /**
         * No data is needed, only the position of this command in the queue.
         */
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SearchUserClientView searchUserClientViewView) {
            searchUserClientViewView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SearchUserClientView> {

        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }


        @Override
        public void apply(SearchUserClientView searchUserClientViewView) {
            searchUserClientViewView.hideLoading();
        }
    }

}
