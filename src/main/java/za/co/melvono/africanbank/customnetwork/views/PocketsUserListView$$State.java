/*
 * Passes pocket user list results to the list screen through Moxy's view state, covering list
 * failed, list loaded, show loading and hide loading. Each call becomes a command that is
 * registered with viewCommands, given to every attached view, then released by afterApply. The
 * commands are one-shot (OneExecutionStateStrategy). A list or error that arrives with no view
 * attached is held and delivered once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.PocketsUserListCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserList;

public class PocketsUserListView$$State extends MvpViewState<PocketsUserListCallback> implements PocketsUserListCallback {
    /**
     * Failure path. The message and error object are packed into one command, so a delayed
     * delivery shows the same error.
     */
    @Override
    public void onPocketsUserListFailed(String errorMessage, ErrorObj errorObject) {
        PocketsUserListView$$State.PocketsUserListFailedCommand command = new PocketsUserListView$$State.PocketsUserListFailedCommand(errorMessage, errorObject);
        // Registering before the loop is what keeps the command available for replay if no view is
        // present.
        viewCommands.beforeApply(command);

        // An empty view set ends the method here with the command still queued. For example, a
        // list that loads during rotation is handed to the recreated screen.
        if (hasNotView()) return;
        Iterator<PocketsUserListCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserListCallback view = iterator.next();
            view.onPocketsUserListFailed(errorMessage, errorObject);
        }

        // Releases the command once all attached views have it, so reattaching does not load the
        // list into the screen again.
        viewCommands.afterApply(command);
    }

    /**
     * Success path, using the same register, deliver, release sequence with the list response.
     */
    @Override
    public void onPocketsUserListLoaded(ResponsePocketsUserList response) {
        PocketsUserListView$$State.PocketsUserListSuccessCommand command = new PocketsUserListView$$State.PocketsUserListSuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserListCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserListCallback view = iterator.next();
            view.onPocketsUserListLoaded(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PocketsUserListView$$State.PocketsUserListHideLoadingCommand command = new PocketsUserListView$$State.PocketsUserListHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserListCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserListCallback view = iterator.next();
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PocketsUserListView$$State.PocketsUserListShowLoadingCommand command = new PocketsUserListView$$State.PocketsUserListShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserListCallback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserListCallback view = iterator.next();
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores both failure values so apply can replay them on a view that attaches later.
     */
    public class PocketsUserListFailedCommand extends ViewCommand<PocketsUserListCallback> {
        public final String message;
        public final ErrorObj error;

        public PocketsUserListFailedCommand(String message, ErrorObj error) {
            super("onPocketsUserListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsUserListCallback view) {
            view.onPocketsUserListFailed(message, error);
        }
    }

    public class PocketsUserListShowLoadingCommand extends ViewCommand<PocketsUserListCallback> {
        public PocketsUserListShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserListCallback view) {
            view.showLoading();
        }
    }

    public class PocketsUserListHideLoadingCommand extends ViewCommand<PocketsUserListCallback> {
        public PocketsUserListHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserListCallback view) {
            view.hideLoading();
        }
    }

    /**
     * Keeps the list response. apply gives that same object to onPocketsUserListLoaded when the
     * command replays.
     */
    public class PocketsUserListSuccessCommand extends ViewCommand<PocketsUserListCallback> {
        public final ResponsePocketsUserList response;

        public PocketsUserListSuccessCommand(ResponsePocketsUserList response) {
            super("onPocketsUserListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PocketsUserListCallback view) {
            view.onPocketsUserListLoaded(response);
        }
    }
}
