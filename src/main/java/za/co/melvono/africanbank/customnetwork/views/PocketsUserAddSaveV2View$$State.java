/*
 * Forwards save results for a pocket user to its screen through Moxy's view state, with failed,
 * saved, show-loading and hide-loading calls. Every call turns into a command, which is queued
 * with viewCommands, applied to each attached view, then cleared by afterApply. Each command is
 * built with OneExecutionStateStrategy. As a result, something reported while no view is attached
 * is held and replayed once on the next attach.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import callbacks.PocketsUserAddSaveV2Callback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddSaveV2;

public class PocketsUserAddSaveV2View$$State extends MvpViewState<PocketsUserAddSaveV2Callback> implements PocketsUserAddSaveV2Callback{
    /**
     * Failure comes first here. The error message and error object are wrapped together, so a
     * delayed replay shows the same error.
     */
    @Override
    public void onPocketsUserAddSaveFailed(String errorMessage, ErrorObj errorObject) {
        PocketsUserAddSaveV2View$$State.PocketsUserAddSaveV2FailedCommand command = new PocketsUserAddSaveV2View$$State.PocketsUserAddSaveV2FailedCommand(errorMessage, errorObject);
        // Queues the failure before any delivery, which is what allows it to be replayed if no
        // view is present yet.
        viewCommands.beforeApply(command);

        // Without an attached view this returns with the command still queued. For example, a save
        // error raised during recreation is shown by the new view.
        if (hasNotView()) return;
        Iterator<PocketsUserAddSaveV2Callback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddSaveV2Callback view = iterator.next();
            view.onPocketsUserAddSaveFailed(errorMessage, errorObject);
        }

        // Removes the one-shot command only after all attached views received it, so it is not
        // delivered again on reattach.
        viewCommands.afterApply(command);
    }

    /**
     * Success path, following the same register, deliver, release order as the failure path above.
     */
    @Override
    public void onPocketsUserAddSaved(ResponsePocketsUserAddSaveV2 response) {
        PocketsUserAddSaveV2View$$State.PocketsUserAddSaveV2SuccessCommand command = new PocketsUserAddSaveV2View$$State.PocketsUserAddSaveV2SuccessCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserAddSaveV2Callback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddSaveV2Callback view = iterator.next();
            view.onPocketsUserAddSaved(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PocketsUserAddSaveV2View$$State.PocketsUserAddSaveV2HideLoadingCommand command = new PocketsUserAddSaveV2View$$State.PocketsUserAddSaveV2HideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserAddSaveV2Callback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddSaveV2Callback view = iterator.next();
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PocketsUserAddSaveV2View$$State.PocketsUserAddSaveV2ShowLoadingCommand command = new PocketsUserAddSaveV2View$$State.PocketsUserAddSaveV2ShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        Iterator<PocketsUserAddSaveV2Callback> iterator = views.iterator();

        while(iterator.hasNext()) {
            PocketsUserAddSaveV2Callback view = iterator.next();
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayable failure. Its tag is a queue label only, and apply calls
     * onPocketsUserAddSaveFailed.
     */
    public class PocketsUserAddSaveV2FailedCommand extends ViewCommand<PocketsUserAddSaveV2Callback> {
        /**
         * Final so the values captured at call time are the ones a later apply hands over.
         */
        public final String message;
        public final ErrorObj error;

        public PocketsUserAddSaveV2FailedCommand(String message, ErrorObj error) {
            super("onGetPocketsUserAddSaveV2Failed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsUserAddSaveV2Callback view) {
            view.onPocketsUserAddSaveFailed(message, error);
        }
    }

    /**
     * Loading commands hold no data. Each one replays once and in call order, for example show
     * then hide.
     */
    public class PocketsUserAddSaveV2ShowLoadingCommand extends ViewCommand<PocketsUserAddSaveV2Callback> {
        public PocketsUserAddSaveV2ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddSaveV2Callback view) {
            view.showLoading();
        }
    }

    public class PocketsUserAddSaveV2HideLoadingCommand extends ViewCommand<PocketsUserAddSaveV2Callback> {
        public PocketsUserAddSaveV2HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsUserAddSaveV2Callback view) {
            view.hideLoading();
        }
    }

    /**
     * Holds the save response so apply can give the same object to onPocketsUserAddSaved on a
     * later attach.
     */
    public class PocketsUserAddSaveV2SuccessCommand extends ViewCommand<PocketsUserAddSaveV2Callback> {
        public final ResponsePocketsUserAddSaveV2 response;

        public PocketsUserAddSaveV2SuccessCommand(ResponsePocketsUserAddSaveV2 response) {
            super("onGetPocketsUserAddSaveV2Success", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PocketsUserAddSaveV2Callback view) {
            view.onPocketsUserAddSaved(response);
        }
    }
}
