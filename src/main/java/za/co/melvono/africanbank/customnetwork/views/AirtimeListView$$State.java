/*
 * Buffers and forwards the airtime list screen's four calls for a presenter that may outlive its
 * view: the list result, a failure, and showing and hiding the loading indicator. Each public
 * method builds a matching command and offers it to the viewCommands queue. If views are attached,
 * it calls the same method on each of them before the queue releases the command. When nothing is
 * attached the method returns early, and the queued command waits for the next view to attach, in
 * the order the calls were made.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AirtimeListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAirtimeList;

public class AirtimeListView$$State extends MvpViewState<AirtimeListView> implements AirtimeListView {

    @Override
    public void showAirtimeList(ResponseAirtimeList airtimeList) {
        AirtimeListSuccessCommand command;
        command = new AirtimeListSuccessCommand(airtimeList);
        // Runs first because the strategy appends the command to the queue here. This is what lets
        // a list that arrives while the screen is detached still reach it later.
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        // Every attached view receives the list, not just the first one.
        for (AirtimeListView view : views) {
            view.showAirtimeList(airtimeList);
        }

        // OneExecutionStateStrategy removes the command here, so a later reattach does not show
        // the same list a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onAirtimeListFailed(String error, ErrorObj errorObj) {
        AirtimeListFailedCommand command;
        command = new AirtimeListFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);

        // A failure reported while detached is kept in the queue, and the next attached view gets
        // onAirtimeListFailed with these same two arguments.
        if(hasNotView()) return;

        for (AirtimeListView view : views) {
            view.onAirtimeListFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        AirtimeListHideLoadingCommand command;
        command = new AirtimeListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (AirtimeListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        AirtimeListShowLoadingCommand command;
        command = new AirtimeListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (AirtimeListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Keeps the ResponseAirtimeList reference from showAirtimeList so apply can hand it to a view
     * that was absent when the result came in.
     */
    public class AirtimeListSuccessCommand extends ViewCommand<AirtimeListView> {
        public final ResponseAirtimeList airtimeList;
        public AirtimeListSuccessCommand(ResponseAirtimeList airtimeList) {
            super("onGetAirtimeListSuccess", OneExecutionStateStrategy.class);
            this.airtimeList = airtimeList;
        }

        @Override
        public void apply(AirtimeListView view) {
            view.showAirtimeList(airtimeList);
        }
    }

    public class AirtimeListFailedCommand extends ViewCommand<AirtimeListView> {
        public final String error;
        public final ErrorObj errorObj;
        public AirtimeListFailedCommand(String error, ErrorObj errorObj) {
            // apply calls onAirtimeListFailed; the tag text here is only the command's label.
            super("onGetAirtimeListFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AirtimeListView view) {
            view.onAirtimeListFailed(error, errorObj);
        }
    }

    public class AirtimeListShowLoadingCommand extends ViewCommand<AirtimeListView> {
        public AirtimeListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirtimeListView view) {
            view.showLoading();
        }
    }

    /**
     * Like the show-loading command it carries no data, so replaying it only hides the indicator
     * on the view it is applied to.
     */
    public class AirtimeListHideLoadingCommand extends ViewCommand<AirtimeListView> {
        public AirtimeListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AirtimeListView view) {
            view.hideLoading();
        }
    }
}
