/*
 * Lets a presenter drive LottoStakesRulesView screens through one object that remembers calls made
 * while no view is attached. Every interface method follows the same order: build a command, queue
 * it with beforeApply, and return early if there is no view; otherwise it calls each view directly
 * and dequeues the command with afterApply. The nested command classes hold the call's arguments
 * and reissue the call in apply when Moxy replays the queue to a view that attaches later.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LottoStakesRulesView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetStakesRules;

/**
 * Implements the view interface itself, so the presenter cannot tell whether it is talking to a
 * live view or to this buffer.
 */
public class LottoGetStakesRulesView$$State extends MvpViewState<LottoStakesRulesView> implements LottoStakesRulesView {

    @Override
    public void showError(String message, ErrorObj error) {
        // message and error are stored together, so a replay hands the view the same pair the
        // presenter sent.
        LottoGetStakesRulesFailedCommand lottoGetStakesRulesFailedCommand = new LottoGetStakesRulesFailedCommand(message, error);
        viewCommands.beforeApply(lottoGetStakesRulesFailedCommand);

        // Skipping afterApply on this path is what keeps the failure in the queue until a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (LottoStakesRulesView lottoStakesRulesView : views) {
            lottoStakesRulesView.showError(message, error);
        }

        // Dequeues the failure after delivery, so a view that detaches and attaches again does not
        // receive it twice.
        viewCommands.afterApply(lottoGetStakesRulesFailedCommand);
    }

    @Override
    public void hideLoading() {
        LottoGetStakesRulesHideLoadingCommand lottoGetStakesRulesHideLoadingCommand =
                new LottoGetStakesRulesHideLoadingCommand();
        viewCommands.beforeApply(lottoGetStakesRulesHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LottoStakesRulesView lottoStakesRulesView : views) {
            lottoStakesRulesView.hideLoading();
        }

        viewCommands.afterApply(lottoGetStakesRulesHideLoadingCommand);
    }

    @Override
    public void showLottoStakesRules(ResponseLottoGetStakesRules response) {
        LottoGetStakesRulesSuccessCommand lottoGetStakesRulesSuccessCommand = new LottoGetStakesRulesSuccessCommand(response);
        // Queuing happens first even when views are attached; in that case the command is held
        // only until afterApply below.
        viewCommands.beforeApply(lottoGetStakesRulesSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LottoStakesRulesView lottoStakesRulesView : views) {
            lottoStakesRulesView.showLottoStakesRules(response);
        }

        viewCommands.afterApply(lottoGetStakesRulesSuccessCommand);
    }

    @Override
    public void showLoading() {
        LottoGetStakesRulesShowLoadingCommand lottoGetStakesRulesShowLoadingCommand =
                new LottoGetStakesRulesShowLoadingCommand();
        viewCommands.beforeApply(lottoGetStakesRulesShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LottoStakesRulesView lottoStakesRulesView : views) {
            lottoStakesRulesView.showLoading();
        }

        viewCommands.afterApply(lottoGetStakesRulesShowLoadingCommand);
    }

    public class LottoGetStakesRulesSuccessCommand extends ViewCommand<LottoStakesRulesView> {

        public final ResponseLottoGetStakesRules response;

        public LottoGetStakesRulesSuccessCommand(ResponseLottoGetStakesRules response) {
            // Queue entries are tracked by instance, not by this tag, so two success results
            // produced while no view is attached are both kept and both replayed in order.
            super("onLottoGetStakesRulesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LottoStakesRulesView lottoStakesRulesView) {
            lottoStakesRulesView.showLottoStakesRules(response);
        }
    }

    public class LottoGetStakesRulesFailedCommand extends ViewCommand<LottoStakesRulesView> {

        public final String message;
        public final ErrorObj error;

        public LottoGetStakesRulesFailedCommand(String message, ErrorObj error) {
            super("onLottoGetStakesRulesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LottoStakesRulesView lottoStakesRulesView) {
            lottoStakesRulesView.showError(message, error);
        }
    }

    public class LottoGetStakesRulesShowLoadingCommand extends ViewCommand<LottoStakesRulesView> {
        public LottoGetStakesRulesShowLoadingCommand() {
            // Neither loading command replaces an earlier one: calling showLoading and then
            // hideLoading while no view is attached replays both, in that order.
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoStakesRulesView lottoStakesRulesView) {
            lottoStakesRulesView.showLoading();
        }
    }

    public class LottoGetStakesRulesHideLoadingCommand extends ViewCommand<LottoStakesRulesView> {
        public LottoGetStakesRulesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoStakesRulesView lottoStakesRulesView) {
            lottoStakesRulesView.hideLoading();
        }
    }
}
