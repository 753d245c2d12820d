/*
 * Routes each AlraTecTransListView call made on this object both to the views attached right now
 * and into Moxy's command queue. Every public method follows the same three steps: build a
 * command, pass it to viewCommands.beforeApply, then, if any view is attached, call each view and
 * pass the command to afterApply. Under OneExecutionStateStrategy, beforeApply appends the command
 * to the queue and afterApply removes it. A call made while nothing is attached therefore stays
 * queued. Moxy replays it through the command's apply when a view attaches, and then drops it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.AlraTecTransListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAlraTecTransList;

/**
 * Buffers AlraTecTransListView calls in Moxy's command queue, so results produced while no view
 * is attached are delivered when one attaches.
 */
public class AlraTecTransListView$$State extends MvpViewState<AlraTecTransListView> implements AlraTecTransListView {

    @Override
    public void onAlraTecTransListFailed(String message,
                                            ErrorObj errorObj) {
        // The command is built and queued before the attachment check. Without beforeApply, a
        // failure reported while the screen is detached would be lost rather than replayed later.
        AlraTecTransListFailedCommand AlraTecTransListFailedCommand
                = new AlraTecTransListFailedCommand(message, errorObj);
        viewCommands.beforeApply(AlraTecTransListFailedCommand);

        // This early return skips afterApply, so the command stays in the queue. That leftover
        // entry is exactly what Moxy replays to the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the same message and errorObj references. With two views
        // attached, both are called, and the command is dequeued only once afterwards.
        for (AlraTecTransListView view : views) {
            view.onAlraTecTransListFailed(message, errorObj);
        }

        // Dequeuing after live delivery stops a view that attaches later from being shown the same
        // failure a second time.
        viewCommands.afterApply(AlraTecTransListFailedCommand);
    }

    @Override
    public void onAlraTecTransListReceived(
            ResponseAlraTecTransList responseAlraTecTransList) {
        AlraTecTransListSuccessCommand
                AlraTecTransListSuccessCommand
                = new AlraTecTransListSuccessCommand(responseAlraTecTransList);
        // This follows the same queue, check and deliver order as the failure path. A response
        // that arrives with no view attached waits in the queue until one attaches.
        viewCommands.beforeApply(AlraTecTransListSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (AlraTecTransListView view : views) {
            view.onAlraTecTransListReceived(responseAlraTecTransList);
        }

        viewCommands.afterApply(AlraTecTransListSuccessCommand);
    }

    @Override
    public void hideLoading() {
        AlraTecTransListHideLoadingCommand AlraTecTransListHideLoadingCommand
                = new AlraTecTransListHideLoadingCommand();
        viewCommands.beforeApply(AlraTecTransListHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AlraTecTransListView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(AlraTecTransListHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        AlraTecTransListShowLoadingCommand AlraTecTransListShowLoadingCommand
                = new AlraTecTransListShowLoadingCommand();
        // Example: if showLoading and then hideLoading arrive while detached, both commands stay
        // queued in that order. An attaching view is first shown the loader and then has it
        // hidden, ending in the correct state.
        viewCommands.beforeApply(AlraTecTransListShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (AlraTecTransListView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(AlraTecTransListShowLoadingCommand);
    }

    /**
     * This command keeps the received response so that a replay can hand it to a view attached
     * after the call. Its apply invokes onAlraTecTransListReceived, the same method the live path
     * calls.
     */
    public class AlraTecTransListSuccessCommand extends ViewCommand<AlraTecTransListView> {
        public final ResponseAlraTecTransList responseAlraTecTransList;

        public AlraTecTransListSuccessCommand(ResponseAlraTecTransList responseAlraTecTransList) {
            super("onAlraTecTransListSuccess", OneExecutionStateStrategy.class);
            this.responseAlraTecTransList = responseAlraTecTransList;
        }

        @Override
        public void apply(AlraTecTransListView mvpView) {
            mvpView.onAlraTecTransListReceived(responseAlraTecTransList);
        }
    }

    /**
     * This command stores both failure arguments, so a replayed failure reaches the view with the
     * same message and errorObj the presenter passed in.
     */
    public class AlraTecTransListFailedCommand extends ViewCommand<AlraTecTransListView> {
        public final String message;
        public final ErrorObj errorObj;

        public AlraTecTransListFailedCommand(String message, ErrorObj errorObj) {
            super("onAlraTecTransListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(AlraTecTransListView mvpView) {
            mvpView.onAlraTecTransListFailed(message, errorObj);
        }
    }

    /**
     * The loading commands carry no data. Replaying one simply repeats the showLoading or
     * hideLoading call on the attaching view.
     */
    public class AlraTecTransListShowLoadingCommand extends ViewCommand<AlraTecTransListView> {
        public AlraTecTransListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlraTecTransListView mvpView) {
            mvpView.showLoading();
        }
    }

    public class AlraTecTransListHideLoadingCommand extends ViewCommand<AlraTecTransListView> {
        public AlraTecTransListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AlraTecTransListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
