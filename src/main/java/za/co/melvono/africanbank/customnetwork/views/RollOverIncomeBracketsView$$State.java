/*
 * Relays the results of an income-bracket lookup, its failures and its loading toggles from a
 * presenter to whichever RollOverIncomeBracketsView instances are attached, and records each call
 * as a Moxy command so it can be replayed. Every interface method runs the same steps: it builds
 * the matching inner command, hands it to viewCommands.beforeApply, forwards the call to each
 * attached view, then calls afterApply. All four commands use OneExecutionStateStrategy, so a
 * command stays in the shared queue only until it has been delivered once. Calls made while no
 * view is attached wait in that queue and are applied when a view attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.RollOverIncomeBracketsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeBrackets;

public class RollOverIncomeBracketsView$$State extends MvpViewState<RollOverIncomeBracketsView> implements RollOverIncomeBracketsView {
    public RollOverIncomeBracketsView$$State() {
    }

    @Override
    public void onRollOverIncomeBracketsReceived(ResponseRollOverIncomeBrackets brackets) {
        // The command captures the response object, so a view that attaches later receives that
        // same instance through apply.
        RollOverIncomeBracketsView$$State.RollOverIncomeBracketsSuccessCommand success = new RollOverIncomeBracketsView$$State.RollOverIncomeBracketsSuccessCommand(brackets);
        this.viewCommands.beforeApply(success);
        // Returning here skips afterApply, and that is what keeps the command queued for the next
        // view to attach. beforeApply has to run before this check, or a call made while no view
        // is attached would be lost.
        if (this.hasNotView()) {
            return;
        }
        // With two attached views, both get the same brackets object, and the command is released
        // once, after the loop has finished.
        for (RollOverIncomeBracketsView view : this.views) {
            view.onRollOverIncomeBracketsReceived(brackets);
        }
        this.viewCommands.afterApply(success);
    }

    @Override
    public void hideLoading() {
        RollOverIncomeBracketsView$$State.RollOverIncomeBracketsHideLoadingCommand hideLoading = new RollOverIncomeBracketsView$$State.RollOverIncomeBracketsHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoading);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverIncomeBracketsView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoading);
    }

    @Override
    public void showLoading() {
        RollOverIncomeBracketsView$$State.RollOverIncomeBracketsShowLoadingCommand showLoading = new RollOverIncomeBracketsView$$State.RollOverIncomeBracketsShowLoadingCommand();
        this.viewCommands.beforeApply(showLoading);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverIncomeBracketsView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoading);
    }

    @Override
    public void onRollOverIncomeBracketsFailed(String message, ErrorObj error) {
        RollOverIncomeBracketsView$$State.RollOverIncomeBracketsFailedCommand failed = new RollOverIncomeBracketsView$$State.RollOverIncomeBracketsFailedCommand(message, error);
        this.viewCommands.beforeApply(failed);
        if (this.hasNotView()) {
            return;
        }
        for (RollOverIncomeBracketsView view : this.views) {
            view.onRollOverIncomeBracketsFailed(message, error);
        }
        this.viewCommands.afterApply(failed);
    }

    public class RollOverIncomeBracketsSuccessCommand extends ViewCommand<RollOverIncomeBracketsView> {
        public final ResponseRollOverIncomeBrackets brackets;

        public RollOverIncomeBracketsSuccessCommand(ResponseRollOverIncomeBrackets brackets) {
            // Under this strategy the tag is only a label: the command is removed by instance
            // after its single delivery, not matched by tag.
            super("onRollOverIncomeBracketsSuccess", OneExecutionStateStrategy.class);
            this.brackets = brackets;
        }

        /**
         * Runs when the queued command is replayed to a view that attached later, and repeats the
         * original callback with the stored response.
         */
        @Override
        public void apply(RollOverIncomeBracketsView mvpView) {
            mvpView.onRollOverIncomeBracketsReceived(this.brackets);
        }
    }

    /**
     * Keeps the failure message and error object, so a view that attaches after a failed lookup
     * still sees the failure exactly once.
     */
    public class RollOverIncomeBracketsFailedCommand extends ViewCommand<RollOverIncomeBracketsView> {
        public final String message;
        public final ErrorObj error;

        public RollOverIncomeBracketsFailedCommand(String message, ErrorObj error) {
            super("onRollOverIncomeBracketsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(RollOverIncomeBracketsView mvpView) {
            mvpView.onRollOverIncomeBracketsFailed(this.message, this.error);
        }
    }

    /**
     * If showLoading and then hideLoading both arrive while no view is attached, both commands
     * stay queued in that order. The attaching view shows the indicator and then hides it, so it
     * ends up hidden.
     */
    public class RollOverIncomeBracketsShowLoadingCommand extends ViewCommand<RollOverIncomeBracketsView> {
        public RollOverIncomeBracketsShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverIncomeBracketsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class RollOverIncomeBracketsHideLoadingCommand extends ViewCommand<RollOverIncomeBracketsView> {
        public RollOverIncomeBracketsHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RollOverIncomeBracketsView mvpView) {
            mvpView.hideLoading();
        }
    }
}
