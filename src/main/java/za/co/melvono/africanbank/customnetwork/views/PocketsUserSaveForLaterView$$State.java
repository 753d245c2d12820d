/*
 * Delivers save-for-later results for a pocket user to its screen through Moxy's view state, with
 * received, failed, show-loading and hide-loading calls. Every call is turned into a command,
 * queued with viewCommands, applied to each attached view and then cleared by afterApply. Each
 * command uses OneExecutionStateStrategy. A call made while no view is attached is therefore kept
 * and replayed once on the next attach. The presenter can call these methods at any time without
 * knowing whether the screen currently exists.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.PocketsUserSaveForLaterView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserSaveForLater;

public class PocketsUserSaveForLaterView$$State extends MvpViewState<PocketsUserSaveForLaterView> implements PocketsUserSaveForLaterView {
    /**
     * Success path. The response is wrapped in a command before any view is touched, so it is not
     * lost if the screen is detached.
     */
    @Override
    public void onPocketsUserSaveForLaterReceived(ResponsePocketsUserSaveForLater response) {
        PocketsUserSaveForLaterView$$State.PocketsUserSaveForLaterSuccessCommand command = new PocketsUserSaveForLaterView$$State.
                PocketsUserSaveForLaterSuccessCommand(response);
        // Registering first lets the strategy queue the command, and it leaves the queue only at
        // afterApply.
        viewCommands.beforeApply(command);

        // With nobody attached, the method exits and the command stays queued. For example, a
        // save-for-later that completes during rotation reaches the recreated screen once.
        if (hasNotView()) return;
        Iterator<PocketsUserSaveForLaterView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserSaveForLaterView view = iterator.next();
            view.onPocketsUserSaveForLaterReceived(response);
        }

        // Runs after every attached view has received the response. Dropping the command here
        // prevents a repeat delivery on reattach.
        viewCommands.afterApply(command);
    }

    /**
     * Failure path. The message and error object travel together, so a replay shows the same
     * error.
     */
    @Override
    public void onPocketsUserSaveForLaterFailed(String errorMessage, ErrorObj errorObject) {
        PocketsUserSaveForLaterView$$State.PocketsUserSaveForLaterFailedCommand command = new PocketsUserSaveForLaterView$$State.
                PocketsUserSaveForLaterFailedCommand(errorMessage, errorObject);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserSaveForLaterView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserSaveForLaterView view = iterator.next();
            view.onPocketsUserSaveForLaterFailed(errorMessage, errorObject);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PocketsUserSaveForLaterView$$State.PocketsUserSaveForLaterHideLoadingCommand command =
                new PocketsUserSaveForLaterView$$State.PocketsUserSaveForLaterHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserSaveForLaterView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserSaveForLaterView view = iterator.next();
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued like the result calls, so a loader shown while detached appears on the next view that
     * attaches.
     */
    @Override
    public void showLoading() {
        PocketsUserSaveForLaterView$$State.PocketsUserSaveForLaterShowLoadingCommand command =
                new PocketsUserSaveForLaterView$$State.PocketsUserSaveForLaterShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserSaveForLaterView> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserSaveForLaterView view = iterator.next();
            view.showLoading();
        }

        // Releases the show command after delivery. A hide queued later still replays after it, in
        // call order.
        viewCommands.afterApply(command);


    }

    /**
     * Stores the failure arguments as final fields for a delivery that may come after the call has
     * returned.
     */
    public class PocketsUserSaveForLaterFailedCommand extends ViewCommand<PocketsUserSaveForLaterView> {
        public final String message;
        public final ErrorObj error;

        public PocketsUserSaveForLaterFailedCommand(String message, ErrorObj error) {
            super("onGetPocketsUserSaveForLaterFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsUserSaveForLaterView view) {
            view.onPocketsUserSaveForLaterFailed(message, error);
        }
    }

    public class PocketsUserSaveForLaterShowLoadingCommand extends ViewCommand<PocketsUserSaveForLaterView> {
        public PocketsUserSaveForLaterShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserSaveForLaterView view) {
            view.showLoading();
        }
    }

    public class PocketsUserSaveForLaterHideLoadingCommand extends ViewCommand<PocketsUserSaveForLaterView> {
        public PocketsUserSaveForLaterHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserSaveForLaterView view) {
            view.hideLoading();
        }
    }

    /**
     * Keeps the save-for-later response so apply can hand the same object to
     * onPocketsUserSaveForLaterReceived.
     */
    public class PocketsUserSaveForLaterSuccessCommand extends ViewCommand<PocketsUserSaveForLaterView> {
        public final ResponsePocketsUserSaveForLater response;

        public PocketsUserSaveForLaterSuccessCommand(ResponsePocketsUserSaveForLater response) {
            super("onGetPocketsUserSaveForLaterSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PocketsUserSaveForLaterView view) {
            view.onPocketsUserSaveForLaterReceived(response);
        }
    }
}
