/*
 * Delivers the outcome of posting a consent poll to PostConsentPollView, along with loading
 * toggles, whether or not a view is currently attached. Calls come in through the four interface
 * methods. Each creates a command object, queues it with viewCommands, and, if views exist,
 * forwards the call to all of them before dequeuing it. If the set of views is empty, the command
 * is left in the queue and later applied by Moxy when a view attaches, after which the
 * one-execution strategy removes it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PostConsentPollView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePostConsentPoll;

public class PostConsentPollView$$State extends MvpViewState<PostConsentPollView> implements PostConsentPollView {

    /**
     * Snapshot of a single post-consent result; apply hands the stored poll to
     * onPostConsentPollReceived, which is how a queued result reaches a view that attached after
     * the response arrived.
     */
    public class PostConsentPollSuccessCommand extends ViewCommand<PostConsentPollView> {
        public final ResponsePostConsentPoll poll;

        public PostConsentPollSuccessCommand(ResponsePostConsentPoll poll) {
            super("onPostConsentPollSuccess", OneExecutionStateStrategy.class);
            this.poll = poll;
        }

        @Override
        public void apply(PostConsentPollView mvpView) {
            mvpView.onPostConsentPollReceived(this.poll);
        }
    }

    public class PostConsentPollFailedCommand extends ViewCommand<PostConsentPollView> {
        public final ErrorObj error;
        public final String message;

        public PostConsentPollFailedCommand(String message, ErrorObj error) {
            super("onPostConsentPollFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PostConsentPollView mvpView) {
            mvpView.onPostConsentPollFailed(this.message, this.error);
        }
    }

    public class PostConsentPollShowLoadingCommand extends ViewCommand<PostConsentPollView> {
        public PostConsentPollShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostConsentPollView mvpView) {
            mvpView.showLoading();
        }
    }

    public class PostConsentPollHideLoadingCommand extends ViewCommand<PostConsentPollView> {
        public PostConsentPollHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PostConsentPollView mvpView) {
            mvpView.hideLoading();
        }
    }


    @Override
    public void onPostConsentPollReceived(ResponsePostConsentPoll poll) {
        PostConsentPollSuccessCommand command = new PostConsentPollSuccessCommand(poll);
        // Must run before hasNotView: reversing the order would drop a result that arrives while
        // the screen is detached, since nothing else records it.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the call directly here, not via apply; apply is the path used
        // when a queued command is replayed.
        for (PostConsentPollView view : this.views) {
            view.onPostConsentPollReceived(poll);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onPostConsentPollFailed(String message, ErrorObj error) {
        PostConsentPollFailedCommand command = new PostConsentPollFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PostConsentPollView view : this.views) {
            view.onPostConsentPollFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        PostConsentPollShowLoadingCommand command = new PostConsentPollShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PostConsentPollView view : this.views) {
            view.showLoading();
        }
        // With two views attached, both show the loader in this loop and the command is then
        // removed once, not once per view.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        PostConsentPollHideLoadingCommand command = new PostConsentPollHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PostConsentPollView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }
}
