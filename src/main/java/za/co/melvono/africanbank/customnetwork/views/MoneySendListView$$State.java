/*
 * Records and forwards the money-send list callbacks of MoneySendListView to attached Moxy views.
 * Each override wraps its arguments in a command, queues it, calls the same method on every view
 * in views, and then removes the command. OneExecutionStateStrategy keeps a command only until it
 * has been applied once. A list or error delivered while no view is attached is therefore replayed
 * to the next view that attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.MoneySendListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendList;

public class MoneySendListView$$State
        extends MvpViewState<MoneySendListView> implements MoneySendListView {

    @Override
    public void hideLoading() {
        ListHideLoadingCommand hideLoadingCommand = new ListHideLoadingCommand();
        // The command is queued even when hideLoading arrives with no view attached, so a
        // re-attached screen still clears its spinner.
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendListView view : views) {
            view.hideLoading();
        }
        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onMoneySendListLoaded(ResponseMoneySendList list) {
        ListSuccessCommand onMoneySendListSuccessCommand = new ListSuccessCommand(list);
        // This must come before hasNotView so that a list loaded while the screen is detached is
        // not lost.
        viewCommands.beforeApply(onMoneySendListSuccessCommand);

        if (hasNotView()) return;

        for (MoneySendListView view : views) {
            view.onMoneySendListLoaded(list);
        }
        // Runs only after every view has received the list; an exception in a view skips this call
        // and leaves the command queued.
        viewCommands.afterApply(onMoneySendListSuccessCommand);
    }

    @Override
    public void onMoneySendListError(String message, ErrorObj error) {
        ListFailedCommand onMoneySendListFailedCommand = new ListFailedCommand(message, error);
        viewCommands.beforeApply(onMoneySendListFailedCommand);

        if (hasNotView()) return;

        for (MoneySendListView view : views) {
            view.onMoneySendListError(message, error);
        }
        viewCommands.afterApply(onMoneySendListFailedCommand);
    }

    @Override
    public void showLoading() {
        ListShowLoadingCommand showLoadingCommand = new ListShowLoadingCommand();
        // Each call queues a fresh instance, so repeated showLoading calls are each replayed.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (MoneySendListView view : views) {
            view.showLoading();
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Stores the list response by reference; a replay hands the view that same object, null
     * included.
     */
    public class ListSuccessCommand extends ViewCommand<MoneySendListView> {

        public final ResponseMoneySendList list;

        public ListSuccessCommand(ResponseMoneySendList list) {
            super("onMoneySendListSuccess", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MoneySendListView view) {
            view.onMoneySendListLoaded(list);
        }
    }

    /**
     * Replays an error with the message and error stored exactly as given.
     */
    public class ListFailedCommand extends ViewCommand<MoneySendListView> {

        public final String message;
        public final ErrorObj error;

        public ListFailedCommand(String message, ErrorObj error) {
            super("onMoneySendListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(MoneySendListView view) {
            view.onMoneySendListError(message, error);
        }
    }

    public class ListShowLoadingCommand extends ViewCommand<MoneySendListView> {

        public ListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendListView view) {
            view.showLoading();
        }
    }

    /**
     * Carries no data. Queued hideLoading commands replay in order with the others, so show then
     * hide while detached ends with the spinner hidden.
     */
    public class ListHideLoadingCommand extends ViewCommand<MoneySendListView> {

        public ListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MoneySendListView view) {
            view.hideLoading();
        }
    }
}
