/*
 * Relays TokenGenerateView calls from a presenter to every attached view and keeps them in Moxy's
 * command queue while none is attached. Each method packs its arguments into an inner command,
 * queues it, and delivers it to every view if any is attached. It then removes the command, so
 * each call reaches the views once. The success path carries a response and two booleans together,
 * and they travel unchanged whether the call is made directly or replayed. Every command uses
 * OneExecutionStateStrategy.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.TokenGenerateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTokenGenerate;

public class TokenGenerateView$$State extends MvpViewState<TokenGenerateView> implements TokenGenerateView {
    @Override
    public void onTokenGenerateError(String message, ErrorObj error) {
        TokenGenerateFailedCommand command = new TokenGenerateFailedCommand(message, error);
        // The command is queued first so a failure that arrives while detached waits for the next
        // view.
        viewCommands.beforeApply(command);

        // When no view is attached, delivery and removal are both skipped. Moxy applies the
        // command on the next attach and then removes it.
        if (hasNotView()) return;

        for (TokenGenerateView v : views) {
            v.onTokenGenerateError(message, error);
        }

        // Removing after delivery means a view that attaches later does not get this error again.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        TokenGenerateHideLoadingCommand command = new TokenGenerateHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TokenGenerateView v : views) {
            v.hideLoading();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onTokenGenerateSuccess(ResponseTokenGenerate responseTokenGenerate, boolean firstFlag, boolean secondFlag) {
        // All three arguments go into one command, so a replay restores the same combination of
        // firstFlag and secondFlag as the direct call.
        TokenGenerateSuccessCommand command = new TokenGenerateSuccessCommand(responseTokenGenerate, firstFlag, secondFlag);
        viewCommands.beforeApply(command);

        // Example: a success with firstFlag true and secondFlag false, sent while detached,
        // replays on attach as onTokenGenerateSuccess with true and false.
        if (hasNotView()) return;

        for (TokenGenerateView v : views) {
            v.onTokenGenerateSuccess(responseTokenGenerate, firstFlag, secondFlag);
        }

        // The command is removed once every attached view has received the three values.
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        TokenGenerateShowLoadingCommand command = new TokenGenerateShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (TokenGenerateView v : views) {
            v.showLoading();
        }

        viewCommands.afterApply(command);
    }


    /**
     * Carries the response and both flags to a view that attaches after the call was made.
     */
    public class TokenGenerateSuccessCommand extends ViewCommand<TokenGenerateView> {
        public final ResponseTokenGenerate generate;
        /**
         * Both flags are final and set only in the constructor, so a queued command replays
         * exactly the values it was created with.
         */
        public final boolean firstFlag, secondFlag;

        public TokenGenerateSuccessCommand(ResponseTokenGenerate generate, boolean firstFlag, boolean secondFlag) {
            super("onTokenGenerateSuccess", OneExecutionStateStrategy.class);
            this.generate = generate;
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }

        @Override
        public void apply(TokenGenerateView view) {
            view.onTokenGenerateSuccess(generate, firstFlag, secondFlag);
        }
    }

    /**
     * Keeps message and error together for replay through onTokenGenerateError.
     */
    public class TokenGenerateFailedCommand extends ViewCommand<TokenGenerateView> {
        public final String message;
        public final ErrorObj error;


        public TokenGenerateFailedCommand(String message, ErrorObj error) {
            // OneExecutionStateStrategy does not compare this tag, so each failure is queued and
            // removed as its own instance.
            super("onTokenGenerateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(TokenGenerateView view) {
            view.onTokenGenerateError(message, error);
        }
    }

    /**
     * Replayed once in its queued position relative to results and hides.
     */
    public class TokenGenerateShowLoadingCommand extends ViewCommand<TokenGenerateView> {
        public TokenGenerateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TokenGenerateView view) {
            view.showLoading();
        }
    }

    /**
     * If this hide is queued after a show, the attaching view ends with loading hidden.
     */
    public class TokenGenerateHideLoadingCommand extends ViewCommand<TokenGenerateView> {
        public TokenGenerateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TokenGenerateView view) {
            view.hideLoading();
        }
    }

}
