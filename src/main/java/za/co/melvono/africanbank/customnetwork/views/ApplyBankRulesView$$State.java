/*
 * Connects calls on ApplyBankRulesView to its attached views through Moxy's view state. Each
 * method records a command, calls the same method on each attached view, and removes the command
 * afterwards. With no view attached, the command is kept and replayed once when a view attaches.
 * The inner command classes exist for that replay: each stores its arguments, and its apply
 * repeats the original call.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankRulesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;

public class ApplyBankRulesView$$State extends MvpViewState<ApplyBankRulesView> implements ApplyBankRulesView {

    @Override
    public void onApplyBankRulesError(String message, ErrorObj error) {
        // Queued first. Placing this after the view check would lose failures reported while no
        // view is attached.
        RulesFailedCommand rulesFailedCommand = new RulesFailedCommand(message, error);
        this.viewCommands.beforeApply(rulesFailedCommand);
        if (this.hasNotView()) {
            return;
        }

        // Attached views are called directly with the original message and error. The command's
        // references to them serve only replay.
        for (ApplyBankRulesView view : this.views) {
            view.onApplyBankRulesError(message, error);
        }
        this.viewCommands.afterApply(rulesFailedCommand);
    }

    @Override
    public void hideLoading() {
        RulesHideLoadingCommand rulesHideLoadingCommand = new RulesHideLoadingCommand();
        // Example: hideLoading with no view attached queues the command and returns. If
        // onApplyBankRulesSuccess arrives next, also detached, the queue is [hide, success], and
        // an attaching view receives both in that order.
        this.viewCommands.beforeApply(rulesHideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankRulesView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(rulesHideLoadingCommand);
    }

    @Override
    public void onApplyBankRulesSuccess(ResponseApplyBankRules response) {
        RulesSuccessCommand rulesSuccessCommand = new RulesSuccessCommand(response);
        this.viewCommands.beforeApply(rulesSuccessCommand);
        // The early return leaves afterApply unrun, which is how the command remains pending for a
        // later view.
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankRulesView view : this.views) {
            view.onApplyBankRulesSuccess(response);
        }
        this.viewCommands.afterApply(rulesSuccessCommand);
    }

    @Override
    public void showLoading() {
        RulesShowLoadingCommand rulesShowLoadingCommand = new RulesShowLoadingCommand();
        this.viewCommands.beforeApply(rulesShowLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankRulesView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(rulesShowLoadingCommand);
    }

    /**
     * The replay form of onApplyBankRulesSuccess. apply passes on the stored response as given,
     * null if null was passed.
     */
    public class RulesSuccessCommand extends ViewCommand<ApplyBankRulesView> {
        public final ResponseApplyBankRules response;

        public RulesSuccessCommand(ResponseApplyBankRules response) {
            // The tag is only a label, since this strategy neither compares nor replaces commands
            // by tag.
            super("onGetApplyBankRulesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankRulesView mvpView) {
            mvpView.onApplyBankRulesSuccess(this.response);
        }
    }

    /**
     * Stores both failure arguments, so replay calls onApplyBankRulesError with them unchanged.
     */
    public class RulesFailedCommand extends ViewCommand<ApplyBankRulesView> {
        public final String message;
        public final ErrorObj error;

        public RulesFailedCommand(String message, ErrorObj error) {
            super("onGetApplyBankRulesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankRulesView mvpView) {
            mvpView.onApplyBankRulesError(this.message, this.error);
        }
    }

    public class RulesHideLoadingCommand extends ViewCommand<ApplyBankRulesView> {
        public RulesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankRulesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * A show command without data. It is queued like the others, so replay keeps the original
     * order of loading changes.
     */
    public class RulesShowLoadingCommand extends ViewCommand<ApplyBankRulesView> {
        public RulesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankRulesView mvpView) {
            mvpView.showLoading();
        }
    }
}
