/*
 * Delivers the result of declining a pocket member to PocketsMemberDeclineView screens through a
 * queue that outlives detached views. Success, failure and loading calls are each turned into a
 * command that is queued, applied directly to all attached views, and removed after delivery.
 * While no view is attached the command remains queued, and its apply runs once for the next view.
 * The failure path goes to the view's onFailure method both live and on replay.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PocketsMemberDeclineView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberDecline;

public class PocketsMemberDeclineView$$State extends MvpViewState<PocketsMemberDeclineView> implements PocketsMemberDeclineView {


    @Override
    public void onPocketsMemberDeclineSuccess(ResponsePocketsMemberDecline responsePocketsMemberDecline) {
        // The response object is captured before the view check. That is why a decline result
        // produced while the screen is away is not dropped.
        PocketsMemberDeclineSuccessCommand command = new PocketsMemberDeclineSuccessCommand(responsePocketsMemberDecline);
        viewCommands.beforeApply(command);

        // The early return skips afterApply, and that is what keeps the command in the queue for
        // the next attach.
        if (hasNotView()) return;
        for (PocketsMemberDeclineView view : views) {
            view.onPocketsMemberDeclineSuccess(responsePocketsMemberDecline);
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberDeclineSuccessCommand extends ViewCommand<PocketsMemberDeclineView> {

        public final ResponsePocketsMemberDecline responsePocketsMemberDecline;

        public PocketsMemberDeclineSuccessCommand(ResponsePocketsMemberDecline responsePocketsMemberDecline) {
            super("onPocketsMemberDeclineSuccess", OneExecutionStateStrategy.class);
            this.responsePocketsMemberDecline = responsePocketsMemberDecline;
        }

        @Override
        public void apply(PocketsMemberDeclineView view) {
            view.onPocketsMemberDeclineSuccess(responsePocketsMemberDecline);
        }
    }


    @Override
    public void hideLoading() {
        PocketsMemberDeclineHideLoadingCommand command = new PocketsMemberDeclineHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberDeclineView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberDeclineHideLoadingCommand extends ViewCommand<PocketsMemberDeclineView> {
        public PocketsMemberDeclineHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberDeclineView view) {
            view.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        PocketsMemberDeclineShowLoadingCommand command = new PocketsMemberDeclineShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberDeclineView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replaying this command on attach calls showLoading on the new view. If a hide command was
     * queued after it, the hide is replayed next and the view ends with loading hidden.
     */
    public class PocketsMemberDeclineShowLoadingCommand extends ViewCommand<PocketsMemberDeclineView> {
        public PocketsMemberDeclineShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PocketsMemberDeclineView view) {
            view.showLoading();
        }
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        // The live loop and the replay path both call onFailure with the same message and
        // ErrorObj. A view therefore cannot tell whether the failure was just reported or
        // replayed.
        PocketsMemberDeclineFailedCommand command = new PocketsMemberDeclineFailedCommand(message, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (PocketsMemberDeclineView view : views) {
            view.onFailure(message, error);
        }

        viewCommands.afterApply(command);
    }

    public class PocketsMemberDeclineFailedCommand extends ViewCommand<PocketsMemberDeclineView> {
        public final String message;
        public final ErrorObj error;

        public PocketsMemberDeclineFailedCommand(String message, ErrorObj error) {
            super("onPocketsMemberDeclineFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PocketsMemberDeclineView view) {
            view.onFailure(message, error);
        }
    }


}
