/*
 * Buffers calls from a presenter to PlayIntegrityView screens. Each of the four view methods is
 * wrapped in a command object, recorded in the inherited viewCommands queue, forwarded to every
 * attached view, and then released. Under OneExecutionStateStrategy, a call made while a view is
 * attached is removed after delivery and is not replayed. A call made with no view attached stays
 * queued and is delivered once, through the command's apply, when a view next attaches. Every
 * method must keep the order beforeApply, view check, loop, afterApply for that to hold.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PlayIntegrityView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePlayIntegrity;

public class PlayIntegrityView$$State extends MvpViewState<PlayIntegrityView> implements PlayIntegrityView {

    @Override
    public void onPlayIntegrityError(String message, ErrorObj error) {
        // Recording happens before the view check so the error is not lost when the screen is
        // detached. The early return then skips afterApply, which leaves the command queued for
        // replay.
        PlayIntegrityFailedCommand command = new PlayIntegrityFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PlayIntegrityView view : views) {
            view.onPlayIntegrityError(message, error);
        }

        // Removes the command once every attached view has received it, so a later reattach does
        // not show the error a second time.
        viewCommands.afterApply(command);
    }

    @Override
    public void onPlayIntegrityLoaded(ResponsePlayIntegrity integrity) {
        PlayIntegritySuccessCommand command = new PlayIntegritySuccessCommand(integrity);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PlayIntegrityView view : views) {
            view.onPlayIntegrityLoaded(integrity);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the error arguments in final fields so apply can redeliver the values passed to
     * onPlayIntegrityError. The tag string is only stored, because this strategy queues and
     * removes by command instance.
     */
    public class PlayIntegrityFailedCommand extends ViewCommand<PlayIntegrityView> {
        public final String message;
        public final ErrorObj error;

        public PlayIntegrityFailedCommand(String message, ErrorObj error) {
            super("onPlayIntegrityFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PlayIntegrityView view) {
            view.onPlayIntegrityError(message, error);
        }
    }

    public class PlayIntegritySuccessCommand extends ViewCommand<PlayIntegrityView> {

        public final ResponsePlayIntegrity integrity;

        public PlayIntegritySuccessCommand(ResponsePlayIntegrity integrity) {
            super("onPlayIntegritySuccess", OneExecutionStateStrategy.class);
            this.integrity = integrity;
        }

        @Override
        public void apply(PlayIntegrityView view) {
            view.onPlayIntegrityLoaded(integrity);
        }
    }

    @Override
    public void showLoading() {
        PlayIntegrityShowLoadingCommand command = new PlayIntegrityShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PlayIntegrityView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PlayIntegrityShowLoadingCommand extends ViewCommand<PlayIntegrityView> {
        public PlayIntegrityShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayIntegrityView view) {
            view.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        PlayIntegrityHideLoadingCommand command = new PlayIntegrityHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PlayIntegrityView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PlayIntegrityHideLoadingCommand extends ViewCommand<PlayIntegrityView> {
        public PlayIntegrityHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PlayIntegrityView view) {
            view.hideLoading();
        }
    }


}
