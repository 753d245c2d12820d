/*
 * Sends the bureau trades move-next screen's calls from a presenter to the attached views: loading
 * on, loading off, a success response, and onError. Each public method makes a nested command and
 * queues it with beforeApply. If hasNotView is false, it calls the matching method on each view in
 * views, then lets afterApply remove the command. Every command is set to
 * OneExecutionStateStrategy, so a call is applied a single time, either directly or on the next
 * attach, and is not replayed after that.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.PendingCreditBureauMoveNextView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditBureauMoveNext;

public class PendingCreditBureauTradesMoveNextView$$State extends MvpViewState<PendingCreditBureauMoveNextView> implements PendingCreditBureauMoveNextView {
    /**
     * The error path uses the view's onError method, and the command built here calls that same
     * method when replayed.
     */
    @Override
    public void onError(String str, ErrorObj errorObj) {
        BureauTradesMoveNextFailedCommand onErrorCommand = new BureauTradesMoveNextFailedCommand(str, errorObj);
        // Queueing before the view check lets a detached screen still get the error once it
        // attaches.
        this.viewCommands.beforeApply(onErrorCommand);
        if (PendingCreditBureauTradesMoveNextView$$State.this.hasNotView()) {
            return;
        }
        // All attached views get the same message and errorObj references, with null values passed
        // through as given.
        for (PendingCreditBureauMoveNextView view : this.views) {
            view.onError(str, errorObj);
        }
        this.viewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void hideLoading() {
        BureauTradesMoveNextHideLoadingCommand hideLoadingCommand = new BureauTradesMoveNextHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (PendingCreditBureauTradesMoveNextView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauMoveNextView view : this.views) {
            view.hideLoading();
        }
        // After this runs, the hide command is no longer queued, so a view attaching later does
        // not receive it.
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        BureauTradesMoveNextShowLoadingCommand showLoadingCommand = new BureauTradesMoveNextShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (PendingCreditBureauTradesMoveNextView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauMoveNextView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Example: showLoading, then the success response, then hideLoading all arrive with no view
     * attached. A view attaching next replays the three in that order, and each is then dropped.
     */
    @Override
    public void onPendingCreditBureauMoveNextSuccess(ResponsePendingCreditBureauMoveNext responsePendingCreditBureauMoveNext) {
        BureauTradesMoveNextSuccessCommand onPendingCreditBureauMoveNextSuccessCommand = new BureauTradesMoveNextSuccessCommand(responsePendingCreditBureauMoveNext);
        this.viewCommands.beforeApply(onPendingCreditBureauMoveNextSuccessCommand);
        if (PendingCreditBureauTradesMoveNextView$$State.this.hasNotView()) {
            return;
        }
        for (PendingCreditBureauMoveNextView view : this.views) {
            view.onPendingCreditBureauMoveNextSuccess(responsePendingCreditBureauMoveNext);
        }
        this.viewCommands.afterApply(onPendingCreditBureauMoveNextSuccessCommand);
    }

    public class BureauTradesMoveNextSuccessCommand extends ViewCommand<PendingCreditBureauMoveNextView> {
        public final ResponsePendingCreditBureauMoveNext response;

        public BureauTradesMoveNextSuccessCommand(ResponsePendingCreditBureauMoveNext response) {
            // The tag passed to the parent constructor names the command; the strategy class
            // decides that it is removed after one application.
            super("onPendingCreditBureauMoveNextSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(PendingCreditBureauMoveNextView view) {
            view.onPendingCreditBureauMoveNextSuccess(response);
        }
    }

    public class BureauTradesMoveNextHideLoadingCommand extends ViewCommand<PendingCreditBureauMoveNextView> {
        public BureauTradesMoveNextHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditBureauMoveNextView view) {
            view.hideLoading();
        }
    }

    public class BureauTradesMoveNextShowLoadingCommand extends ViewCommand<PendingCreditBureauMoveNextView> {
        public BureauTradesMoveNextShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PendingCreditBureauMoveNextView view) {
            view.showLoading();
        }
    }

    /**
     * Both arguments are kept final for replay. apply calls onError, the same method the outer
     * onError reaches directly.
     */
    public class BureauTradesMoveNextFailedCommand extends ViewCommand<PendingCreditBureauMoveNextView> {
        public final ErrorObj error;
        public final String message;

        public BureauTradesMoveNextFailedCommand(String message, ErrorObj error) {
            super("onPendingCreditBureauMoveNextFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PendingCreditBureauMoveNextView view) {
            view.onError(message, error);
        }
    }
}
