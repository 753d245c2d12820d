/*
 * Carries the card reactivation response, failures and loading changes from a presenter to each
 * attached ReactivateCardView, and queues what cannot be delivered yet. For every call a command
 * is built and queued, each view in views is invoked directly, and afterApply then removes the
 * command. Since all commands use OneExecutionStateStrategy, a command queued while detached is
 * replayed to the next view that attaches and then removed, and none is replayed after it has been
 * delivered.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ReactivateCardView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReactivateCard;

public class ReactivateCardView$$State extends MvpViewState<ReactivateCardView> implements ReactivateCardView {

    @Override
    public void onResponseReceived(ResponseReactivateCard response) {
        ReactivateCardSuccessCommand reactivateCardSuccessCommand = new ReactivateCardSuccessCommand(response);
        // The response is queued before checking for views so that a reactivation result arriving
        // while the screen is away is not lost.
        viewCommands.beforeApply(reactivateCardSuccessCommand);

        if (hasNotView()) {
            return;
        }

        // When several views are attached, each gets the same response object; the command is
        // removed once, after the loop.
        for (ReactivateCardView view : views) {
            view.onResponseReceived(response);
        }

        // Removing the delivered command stops a reattached view from handling the reactivation
        // response a second time.
        viewCommands.afterApply(reactivateCardSuccessCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ReactivateCardView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        // Loading commands are queued in call order, so a detached showLoading then hideLoading
        // replays as show followed by hide.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ReactivateCardView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onRequestFailed(String message, ErrorObj error) {
        // Failure follows the same path: queued first, delivered to all attached views, then
        // removed; with no view attached it waits for replay.
        ReactivateCardFailedCommand reactivateCardFailedCommand = new ReactivateCardFailedCommand(message, error);
        viewCommands.beforeApply(reactivateCardFailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ReactivateCardView view : views) {
            view.onRequestFailed(message, error);
        }

        viewCommands.afterApply(reactivateCardFailedCommand);
    }

    /**
     * Stores the response for a deferred delivery that goes through the same onResponseReceived
     * call as the direct loop.
     */
    public class ReactivateCardSuccessCommand extends ViewCommand<ReactivateCardView> {
        public final ResponseReactivateCard card;

        public ReactivateCardSuccessCommand(ResponseReactivateCard card) {
            super("onReactivateCardSuccess", OneExecutionStateStrategy.class);
            this.card = card;
        }

        @Override
        public void apply(ReactivateCardView mvpView) {
            mvpView.onResponseReceived(card);
        }
    }

    /**
     * Keeps message and error as captured at call time and passes them, null included, to
     * onRequestFailed when replayed.
     */
    public class ReactivateCardFailedCommand extends ViewCommand<ReactivateCardView> {
        public final String message;
        public final ErrorObj error;

        public ReactivateCardFailedCommand(String message, ErrorObj error) {
            super("onReactivateCardFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ReactivateCardView mvpView) {
            mvpView.onRequestFailed(message, error);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ReactivateCardView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReactivateCardView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ReactivateCardView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ReactivateCardView mvpView) {
            mvpView.hideLoading();
        }
    }
}
