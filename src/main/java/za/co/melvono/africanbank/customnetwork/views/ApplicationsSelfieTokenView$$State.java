/*
 * Delivers the selfie token result, its failure and the loading toggles to SelfieTokenView on
 * behalf of a presenter. Every call is first turned into a command held by viewCommands. A call
 * made while views are attached reaches each of them at once, and its command is then dropped. A
 * call made while nothing is attached stays queued and is later applied to the next attaching
 * view, in the order the calls came. Because the commands use OneExecutionStateStrategy, a token
 * delivered once is not handed over again when the view is recreated.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SelfieTokenView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieToken;

public class ApplicationsSelfieTokenView$$State extends MvpViewState<SelfieTokenView> implements SelfieTokenView {

    @Override
    public void onSelfieTokenLoaded(ResponseApplicationsSelfieToken responseApplicationsSelfieToken) {
        ApplicationsSelfieTokenSuccessCommand command;
        command = new ApplicationsSelfieTokenSuccessCommand(responseApplicationsSelfieToken);
        // Queueing comes first: if the token arrives while the screen is detached, this step is
        // what preserves it.
        viewCommands.beforeApply(command);

        // No view means no direct call; the queued success command supplies onSelfieTokenLoaded
        // when a view attaches.
        if(hasNotView()) return;

        for (SelfieTokenView view : views) {
            view.onSelfieTokenLoaded(responseApplicationsSelfieToken);
        }

        // Reached only when views exist, so a token that was really shown is the only kind removed
        // from the queue.
        viewCommands.afterApply(command);
    }

    @Override
    public void onSelfieTokenFailed(String error, ErrorObj errorObj) {
        ApplicationsSelfieTokenFailedCommand command;
        command = new ApplicationsSelfieTokenFailedCommand(error, errorObj);
        viewCommands.beforeApply(command);

        // Example: a token request fails with no view attached, leaving one failure command. On
        // attach, onSelfieTokenFailed runs with the stored error and errorObj, and the command is
        // gone.
        if(hasNotView()) return;

        for (SelfieTokenView view : views) {
            view.onSelfieTokenFailed(error, errorObj);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ApplicationsSelfieTokenHideLoadingCommand command;
        command = new ApplicationsSelfieTokenHideLoadingCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for (SelfieTokenView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ApplicationsSelfieTokenShowLoadingCommand command;
        command = new ApplicationsSelfieTokenShowLoadingCommand();
        viewCommands.beforeApply(command);

        // A showLoading queued while detached replays before any later calls, which keeps the
        // indicator state in step with the order the presenter used.
        if(hasNotView()) return;

        for (SelfieTokenView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(command);
    }

    /**
     * token keeps the ResponseApplicationsSelfieToken reference passed to onSelfieTokenLoaded
     * until it is replayed.
     */
    public class ApplicationsSelfieTokenSuccessCommand extends ViewCommand<SelfieTokenView> {
        public final ResponseApplicationsSelfieToken token;
        public ApplicationsSelfieTokenSuccessCommand(ResponseApplicationsSelfieToken token) {
            super("onApplicationsSelfieTokenSuccess", OneExecutionStateStrategy.class);
            this.token = token;
        }

        /**
         * apply receives the attaching view as selfieTokenView and repeats the original call on
         * it.
         */
        @Override
        public void apply(SelfieTokenView selfieTokenView) {
            selfieTokenView.onSelfieTokenLoaded(token);
        }
    }

    public class ApplicationsSelfieTokenFailedCommand extends ViewCommand<SelfieTokenView> {
        public final String error;
        public final ErrorObj errorObj;
        /**
         * Both failure arguments are stored exactly as received, with no check for null.
         */
        public ApplicationsSelfieTokenFailedCommand(String error, ErrorObj errorObj) {
            super("onApplicationsSelfieTokenFailed", OneExecutionStateStrategy.class);
            this.error = error;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(SelfieTokenView selfieTokenView) {
            selfieTokenView.onSelfieTokenFailed(error, errorObj);
        }
    }

    public class ApplicationsSelfieTokenShowLoadingCommand extends ViewCommand<SelfieTokenView> {
        public ApplicationsSelfieTokenShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelfieTokenView selfieTokenView) {
            selfieTokenView.showLoading();
        }
    }

    /**
     * Has no data; replay only hides the loading indicator.
     */
    public class ApplicationsSelfieTokenHideLoadingCommand extends ViewCommand<SelfieTokenView> {
        public ApplicationsSelfieTokenHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelfieTokenView selfieTokenView) {
            selfieTokenView.hideLoading();
        }
    }
}
