/*
 * Buffers and forwards the four LottoPickMethodView calls so that a presenter can make them
 * whether or not a view is attached. Each method wraps its arguments in a command, passes it to
 * viewCommands.beforeApply, calls the same method on every attached view, then calls afterApply.
 * Every command uses Moxy's OneExecutionStateStrategy, which keeps a command queued between
 * beforeApply and afterApply. A call made while no view is attached therefore waits in the queue
 * and is later delivered once through the command's apply method.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.LottoPickMethodView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetPickMethod;

/**
 * Presenters call this object in place of a view; it keeps pending commands and forwards each call
 * to every view in the inherited views collection.
 */
public class LottoGetPickMethodView$$State extends MvpViewState<LottoPickMethodView> implements LottoPickMethodView {

    @Override
    public void showError45(String message, ErrorObj error) {
        LottoGetPickMethodFailedCommand lottoGetPickMethodFailedCommand = new LottoGetPickMethodFailedCommand(message, error);
        // This must come before the attachment check, because it is what queues the command; moved
        // after the early return, an error raised while no view is attached would be lost.
        viewCommands.beforeApply(lottoGetPickMethodFailedCommand);

        // With no view attached the method returns here and afterApply is skipped, which leaves
        // the command queued for replay when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (LottoPickMethodView lottoPickMethodView : views) {
            lottoPickMethodView.showError45(message, error);
        }

        // Removes the delivered command from the queue, so a view that attaches later is not given
        // the same error again.
        viewCommands.afterApply(lottoGetPickMethodFailedCommand);
    }

    @Override
    public void hideLoading() {
        LottoGetPickMethodHideLoadingCommand lottoGetPickMethodHideLoadingCommand =
                new LottoGetPickMethodHideLoadingCommand();
        viewCommands.beforeApply(lottoGetPickMethodHideLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LottoPickMethodView lottoPickMethodView : views) {
            lottoPickMethodView.hideLoading();
        }

        viewCommands.afterApply(lottoGetPickMethodHideLoadingCommand);
    }

    @Override
    public void showLottoPickMethod(ResponseLottoGetPickMethod response) {
        LottoGetPickMethodSuccessCommand lottoGetPickMethodSuccessCommand =
                new LottoGetPickMethodSuccessCommand(response);
        viewCommands.beforeApply(lottoGetPickMethodSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (LottoPickMethodView lottoPickMethodView : views) {
            lottoPickMethodView.showLottoPickMethod(response);
        }

        viewCommands.afterApply(lottoGetPickMethodSuccessCommand);
    }

    @Override
    public void showLoading() {
        LottoGetPickMethodShowLoadingCommand lottoGetPickMethodShowLoadingCommand =
                new LottoGetPickMethodShowLoadingCommand();
        // showLoading and hideLoading queue separate commands, so if both are called while no view
        // is attached, a view that attaches afterwards receives showLoading and then hideLoading.
        viewCommands.beforeApply(lottoGetPickMethodShowLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (LottoPickMethodView lottoPickMethodView : views) {
            lottoPickMethodView.showLoading();
        }

        viewCommands.afterApply(lottoGetPickMethodShowLoadingCommand);
    }

    public class LottoGetPickMethodSuccessCommand extends ViewCommand<LottoPickMethodView> {

        public final ResponseLottoGetPickMethod response;

        public LottoGetPickMethodSuccessCommand(ResponseLottoGetPickMethod response) {
            // OneExecutionStateStrategy adds and removes this exact instance and does not read the
            // tag, so the tag text does not affect delivery.
            super("onLottoGetPickMethodSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(LottoPickMethodView lottoPickMethodView) {
            lottoPickMethodView.showLottoPickMethod(response);
        }
    }

    public class LottoGetPickMethodFailedCommand extends ViewCommand<LottoPickMethodView> {

        public final String message;
        public final ErrorObj error;

        public LottoGetPickMethodFailedCommand(String message, ErrorObj error) {
            super("onLottoGetPickMethodFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(LottoPickMethodView lottoPickMethodView) {
            lottoPickMethodView.showError45(message, error);
        }
    }

    public class LottoGetPickMethodShowLoadingCommand extends ViewCommand<LottoPickMethodView> {
        public LottoGetPickMethodShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoPickMethodView lottoPickMethodView) {
            lottoPickMethodView.showLoading();
        }
    }

    public class LottoGetPickMethodHideLoadingCommand extends ViewCommand<LottoPickMethodView> {
        public LottoGetPickMethodHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LottoPickMethodView lottoPickMethodView) {
            lottoPickMethodView.hideLoading();
        }
    }
}
