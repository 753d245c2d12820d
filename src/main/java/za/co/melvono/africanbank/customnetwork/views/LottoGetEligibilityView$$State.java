/*
 * Passes lotto eligibility results, errors and loading toggles from the presenter to every
 * attached LottoEligibilityView, and keeps each as a one-shot command in the Moxy queue. Each
 * method builds its command, registers it with beforeApply, stops early if views is null or empty,
 * and otherwise calls the view and then afterApply. A command left in the queue by that early stop
 * is replayed once to the next view that attaches. A delivered command is removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LottoEligibilityView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetEligibility;

public class LottoGetEligibilityView$$State extends MvpViewState<LottoEligibilityView> implements LottoEligibilityView {
    @Override
    public void showLottoEligibility(ResponseLottoGetEligibility lottoResposta) {
        // The eligibility result is queued first, so a result that arrives with no view attached
        // is delivered on the next attach.
        showLottoEligibilityCommand showLottoEligibilityCommand = new showLottoEligibilityCommand(lottoResposta);
        viewCommands.beforeApply(showLottoEligibilityCommand);

        // The early return leaves afterApply uncalled, and that is what keeps the result queued.
        if (views == null || views.isEmpty()) {
            return;
        }

        for (LottoEligibilityView view : views) {
            view.showLottoEligibility(lottoResposta);
        }

        // Once every view has the result, afterApply drops it so a later reattach does not repeat
        // it.
        viewCommands.afterApply(showLottoEligibilityCommand);
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // Failure details are queued the same way, so an error while detached is shown once on
        // attach.
        showErrorCommand showErrorCommand = new showErrorCommand(message, error);
        viewCommands.beforeApply(showErrorCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LottoEligibilityView view : views) {
            view.showError(message, error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideLoading() {
        hideLoadingCommand hideLoadingCommand = new hideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LottoEligibilityView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        showLoadingCommand showLoadingCommand = new showLoadingCommand();
        viewCommands.beforeApply(showLoadingCommand);

        if (views == null || views.isEmpty()) {
            return;
        }

        for (LottoEligibilityView view : views) {
            view.showLoading();
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Holds the eligibility response; apply calls showLottoEligibility with it.
     */
    public class showLottoEligibilityCommand extends ViewCommand<LottoEligibilityView> {
        public final ResponseLottoGetEligibility lottoResposta;

        public showLottoEligibilityCommand(ResponseLottoGetEligibility lottoResposta) {
            super("onLottoGetEligibilitySuccess", OneExecutionStateStrategy.class);
            this.lottoResposta = lottoResposta;
        }

        @Override
        public void apply(LottoEligibilityView mvpView) {
            mvpView.showLottoEligibility(lottoResposta);
        }
    }

    /**
     * Carries the error message and object; apply calls showError with them.
     */
    public class showErrorCommand extends ViewCommand<LottoEligibilityView> {
        public final String message;
        public final ErrorObj error;

        public showErrorCommand(String message, ErrorObj error) {
            super("onLottoGetEligibilityFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LottoEligibilityView mvpView) {
            mvpView.showError(message, error);
        }
    }

    /**
     * Replays showLoading once; it has no arguments to store.
     */
    public class showLoadingCommand extends ViewCommand<LottoEligibilityView> {
        public showLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoEligibilityView mvpView) {
            mvpView.showLoading();
        }
    }

    /**
     * Replays hideLoading once. Replayed after a queued showLoading, it leaves the view without a
     * spinner.
     */
    public class hideLoadingCommand extends ViewCommand<LottoEligibilityView> {
        public hideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoEligibilityView mvpView) {
            mvpView.hideLoading();
        }
    }
}
