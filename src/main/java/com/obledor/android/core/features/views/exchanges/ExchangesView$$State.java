/*
 * Turns each call on the exchanges view into a Moxy command, queues it, and forwards it to every
 * attached view. Each method calls beforeApply, then the matching view method on each member of
 * views, then afterApply. Because every command uses OneExecutionStateStrategy, a call made while
 * no view is attached stays queued and runs once on the next attach. A call delivered live is
 * dropped once it has run.
 */
package com.obledor.android.core.features.views.exchanges;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ExchangesView$$State extends MvpViewState<ExchangesView> implements ExchangesView {

    @Override
    public void showLoading() {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand();
        // The strategy queues the command here, so it survives even when the check below finds no
        // view.
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here without afterApply leaves the command in the queue, so a detached moment
        // does not lose the loading signal.
        if (hasNotView()) return;
        for (ExchangesView view : views) {
            view.showLoading();
        }

        // Once every view has handled the call, afterApply lets the one-execution strategy remove
        // it from the queue.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
        viewCommands.beforeApply(hideLoadingCommand);

        if (hasNotView()) return;
        for (ExchangesView view : views) {
            view.hideLoading();
        }

        viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onGetExchangesSuccess(ResponseExchanges response) {
        // The ResponseExchanges reference is stored so the same object reaches a view that
        // attaches later.
        OnGetExchangesSuccessCommand onGetExchangesSuccessCommand = new OnGetExchangesSuccessCommand(response);
        viewCommands.beforeApply(onGetExchangesSuccessCommand);

        if (hasNotView()) return;
        for (ExchangesView view : views) {
            view.onGetExchangesSuccess(response);
        }

        viewCommands.afterApply(onGetExchangesSuccessCommand);
    }

    @Override
    public void onGetExchangesFailed(String message, ErrorObj er) {
        // The message and er arguments are captured in this order as errorMessage and errorObj for
        // possible replay.
        OnGetExchangesFailedCommand onGetExchangesFailedCommand = new OnGetExchangesFailedCommand(message, er);
        viewCommands.beforeApply(onGetExchangesFailedCommand);

        if (hasNotView()) return;
        for (ExchangesView view : views) {
            view.onGetExchangesFailed(message, er);
        }

        viewCommands.afterApply(onGetExchangesFailedCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<ExchangesView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExchangesView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<ExchangesView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ExchangesView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * The success command carries the response and replays it to one later attach at most.
     */
    public class OnGetExchangesSuccessCommand extends ViewCommand<ExchangesView> {
        public final ResponseExchanges response;

        public OnGetExchangesSuccessCommand(ResponseExchanges response) {
            super("onGetExchangesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ExchangesView mvpView) {
            mvpView.onGetExchangesSuccess(response);
        }
    }

    /**
     * apply passes both stored failure values to the view in the same order as the interface
     * method.
     */
    public class OnGetExchangesFailedCommand extends ViewCommand<ExchangesView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetExchangesFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetExchangesFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ExchangesView mvpView) {
            mvpView.onGetExchangesFailed(errorMessage, errorObj);
        }
    }
}
