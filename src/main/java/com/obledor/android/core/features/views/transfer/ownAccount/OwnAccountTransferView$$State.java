/*
 * Wraps OwnAccountTransferView in a Moxy view state so the presenter can report the own account
 * transfer outcome whether or not a screen is attached. Each call becomes a command that stores
 * its arguments; the command is queued, run on every attached view, and then taken off the queue.
 * Under OneExecutionStateStrategy, a command stays queued only when no view is present, and the
 * next attach runs it exactly once.
 */
package com.obledor.android.core.features.views.transfer.ownAccount;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records OwnAccountTransferView calls as Moxy view commands and relays them to attached views.
 */
public class OwnAccountTransferView$$State extends MvpViewState<OwnAccountTransferView> implements OwnAccountTransferView {
    /**
     * Keeps the transaction output so the success can be replayed on a screen that attaches after
     * the transfer has finished.
     */
    public class OnOwnAccountTransferSuccessCommand extends ViewCommand<OwnAccountTransferView> {
        public final BaseTransactionOutput baseTransfersOutput;

        public OnOwnAccountTransferSuccessCommand(BaseTransactionOutput baseTransfersOutput) {
            super("onOwnAccountTransferSuccess", OneExecutionStateStrategy.class);
            this.baseTransfersOutput = baseTransfersOutput;
        }

        @Override
        public void apply(OwnAccountTransferView mvpView) {
            mvpView.onOwnAccountTransferSuccess(baseTransfersOutput);
        }
    }

    /**
     * The failure counterpart, holding the message and ErrorObj for the same delayed delivery.
     */
    public class OnOwnAccountTransferFailedCommand extends ViewCommand<OwnAccountTransferView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnOwnAccountTransferFailedCommand(String message, ErrorObj errorObj) {
            super("onOwnAccountTransferFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(OwnAccountTransferView mvpView) {
            mvpView.onOwnAccountTransferFailed(message, errorObj);
        }
    }

    /**
     * Neither loading command has fields; only their position in the queue matters for replay.
     */
    public class ShowLoadingCommand extends ViewCommand<OwnAccountTransferView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OwnAccountTransferView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OwnAccountTransferView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OwnAccountTransferView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onOwnAccountTransferSuccess(BaseTransactionOutput baseTransfersOutput) {
        ViewCommand<OwnAccountTransferView> viewCommand = new OnOwnAccountTransferSuccessCommand(baseTransfersOutput);
        // This must run before the attached-view check; otherwise a success that arrives with no
        // screen attached would never reach one.
        this.viewCommands.beforeApply(viewCommand);
        // With no screen attached, the method stops here and the success stays queued.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            OwnAccountTransferView view = (OwnAccountTransferView) mView;
            view.onOwnAccountTransferSuccess(baseTransfersOutput);
        }
        // Reached only when views were present; removing the command here prevents a duplicate
        // success on the next attach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onOwnAccountTransferFailed(String message, ErrorObj errorObj) {
        ViewCommand<OwnAccountTransferView> viewCommand = new OnOwnAccountTransferFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        // The same early return for the failure path: the error waits in the queue for the next
        // attach.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            OwnAccountTransferView view = (OwnAccountTransferView) mView;
            view.onOwnAccountTransferFailed(message, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<OwnAccountTransferView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            OwnAccountTransferView view = (OwnAccountTransferView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<OwnAccountTransferView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            OwnAccountTransferView view = (OwnAccountTransferView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
