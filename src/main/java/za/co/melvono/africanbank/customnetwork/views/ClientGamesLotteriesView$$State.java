/*
 * Sits between a presenter and its ClientGamesLotteriesCallback views, using the Moxy view-state
 * pattern. Each public method wraps its arguments in a ViewCommand and passes it to
 * viewCommands.beforeApply, where OneExecutionStateStrategy queues it. It then calls the same
 * method directly on every attached view and finally calls afterApply, which removes the command
 * from the queue. If no view is attached, the method returns before afterApply, so the command
 * stays queued and Moxy replays it once through apply when a view next attaches.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ClientGamesLotteriesCallback;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClientGamesLotteries;

public class ClientGamesLotteriesView$$State extends MvpViewState<ClientGamesLotteriesCallback> implements ClientGamesLotteriesCallback {
    @Override
    public void onClientGamesLotteriesFailed(String s, ErrorObj errorObj) {
        ClientGamesLotteriesFailedCommand clientGamesLotteriesFailedCommand = new ClientGamesLotteriesFailedCommand(s, errorObj);
        // This call has to come before the view check. It queues the command even when nothing is
        // attached, so a result that arrives while the view is detached is not lost.
        viewCommands.beforeApply(clientGamesLotteriesFailedCommand);

        // Worked cases: with zero views the method returns here and the command stays in the queue
        // for replay. With two views, both are called below and the entry is then removed.
        if (hasNotView()) return;

        for (ClientGamesLotteriesCallback clientGamesLotteriesCallback : views) {
            clientGamesLotteriesCallback.onClientGamesLotteriesFailed(s, errorObj);
        }

        // This removes the queued entry after delivery, so re-attaching the same view later does
        // not show the failure a second time.
        viewCommands.afterApply(clientGamesLotteriesFailedCommand);
    }

    @Override
    public void onClientGamesLotteriesLoaded(ResponseClientGamesLotteries clientGamesLotteries) {
        // The response object is kept by the command, not copied. A replay hands the view the same
        // instance the presenter passed in.
        ClientGamesLotteriesSuccessCommand clientGamesLotteriesSuccessCommand = new ClientGamesLotteriesSuccessCommand(clientGamesLotteries);
        viewCommands.beforeApply(clientGamesLotteriesSuccessCommand);

        if (hasNotView()) return;

        for (ClientGamesLotteriesCallback clientGamesLotteriesCallback : views) {
            clientGamesLotteriesCallback.onClientGamesLotteriesLoaded(clientGamesLotteries);
        }

        viewCommands.afterApply(clientGamesLotteriesSuccessCommand);
    }

    @Override
    public void hideLoading() {
        ClientGamesLotteriesHideLoadingCommand clientGamesLotteriesHideLoadingCommand = new ClientGamesLotteriesHideLoadingCommand();
        viewCommands.beforeApply(clientGamesLotteriesHideLoadingCommand);

        if (hasNotView()) return;

        for (ClientGamesLotteriesCallback clientGamesLotteriesCallback : views) {
            clientGamesLotteriesCallback.hideLoading();
        }

        viewCommands.afterApply(clientGamesLotteriesHideLoadingCommand);
    }

    @Override
    public void showLoading() {
        ClientGamesLotteriesShowLoadingCommand clientGamesLotteriesShowLoadingCommand = new ClientGamesLotteriesShowLoadingCommand();
        viewCommands.beforeApply(clientGamesLotteriesShowLoadingCommand);

        if (hasNotView()) return;

        for (ClientGamesLotteriesCallback clientGamesLotteriesCallback : views) {
            clientGamesLotteriesCallback.showLoading();
        }

        viewCommands.afterApply(clientGamesLotteriesShowLoadingCommand);
    }

    public class ClientGamesLotteriesSuccessCommand extends ViewCommand<ClientGamesLotteriesCallback> {
        public final ResponseClientGamesLotteries lotteries;

        public ClientGamesLotteriesSuccessCommand(ResponseClientGamesLotteries lotteries) {
            // The tag is only a label here. OneExecutionStateStrategy adds and removes the queued
            // entry by command object, so the tag does not need to match
            // onClientGamesLotteriesLoaded, the method that apply calls.
            super("onClientGamesLotteriesSuccess", OneExecutionStateStrategy.class);
            this.lotteries = lotteries;
        }

        @Override
        public void apply(ClientGamesLotteriesCallback clientGamesLotteriesCallback) {
            clientGamesLotteriesCallback.onClientGamesLotteriesLoaded(lotteries);
        }
    }

    /**
     * Keeps both failure arguments so a replay passes them to onClientGamesLotteriesFailed in
     * their original order.
     */
    public class ClientGamesLotteriesFailedCommand extends ViewCommand<ClientGamesLotteriesCallback> {
        public final String s;
        public final ErrorObj errorObj;

        public ClientGamesLotteriesFailedCommand(String s, ErrorObj errorObj) {
            super("onClientGamesLotteriesFailed", OneExecutionStateStrategy.class);
            this.s = s;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ClientGamesLotteriesCallback clientGamesLotteriesCallback) {
            clientGamesLotteriesCallback.onClientGamesLotteriesFailed(s, errorObj);
        }
    }

    public class ClientGamesLotteriesShowLoadingCommand extends ViewCommand<ClientGamesLotteriesCallback> {
        public ClientGamesLotteriesShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientGamesLotteriesCallback clientGamesLotteriesCallback) {
            clientGamesLotteriesCallback.showLoading();
        }
    }

    /**
     * If showLoading and then hideLoading are both issued while detached, both stay queued and
     * replay in call order. A late view therefore ends with loading hidden.
     */
    public class ClientGamesLotteriesHideLoadingCommand extends ViewCommand<ClientGamesLotteriesCallback> {
        public ClientGamesLotteriesHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ClientGamesLotteriesCallback clientGamesLotteriesCallback) {
            clientGamesLotteriesCallback.hideLoading();
        }
    }
}
