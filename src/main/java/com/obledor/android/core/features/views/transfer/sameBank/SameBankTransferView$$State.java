/*
 * Implements SameBankTransferView as a Moxy view state, turning each presenter call into a queued
 * command and forwarding it to the attached screens. The success call, the failure call and the
 * two loading calls all follow one sequence: build the command, queue it with beforeApply, return
 * early if no view is attached, and otherwise call every view and dequeue with afterApply. A call
 * made while detached therefore waits and is applied once when a view attaches.
 */
package com.obledor.android.core.features.views.transfer.sameBank;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records SameBankTransferView calls as Moxy view commands and relays them to attached views.
 */
public class SameBankTransferView$$State extends MvpViewState<SameBankTransferView> implements SameBankTransferView {
    /**
     * The failure's first argument is named tag rather than message; it is stored and handed to
     * the view unchanged.
     */
    public class OnSameBankTransferFailedCommand extends ViewCommand<SameBankTransferView> {
        public final String tag;
        public final ErrorObj error;

        public OnSameBankTransferFailedCommand(String tag, ErrorObj error) {
            // The string passed to super is the command's own tag, the method name, and is
            // separate from the tag field below it.
            super("onSameBankTransferFailed", OneExecutionStateStrategy.class);
            this.tag = tag;
            this.error = error;
        }

        @Override
        public void apply(SameBankTransferView mvpView) {
            mvpView.onSameBankTransferFailed(tag, error);
        }
    }

    /**
     * Holds the transaction output for immediate delivery or a later replay.
     */
    public class OnSameBankTransferSuccessCommand extends ViewCommand<SameBankTransferView> {
        public final BaseTransactionOutput baseTransactionOutput;

        public OnSameBankTransferSuccessCommand(BaseTransactionOutput baseTransactionOutput) {
            super("onSameBankTransferSuccess", OneExecutionStateStrategy.class);
            this.baseTransactionOutput = baseTransactionOutput;
        }

        @Override
        public void apply(SameBankTransferView mvpView) {
            mvpView.onSameBankTransferSuccess(baseTransactionOutput);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<SameBankTransferView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SameBankTransferView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<SameBankTransferView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SameBankTransferView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onSameBankTransferFailed(String tag, ErrorObj error) {
        ViewCommand<SameBankTransferView> viewCommand = new OnSameBankTransferFailedCommand(tag, error);
        // Queued first so that a failure arriving with no screen attached is kept rather than
        // discarded.
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SameBankTransferView view = (SameBankTransferView) mView;
            view.onSameBankTransferFailed(tag, error);
        }
        // Dequeued after all views have run it, because OneExecutionStateStrategy means it must
        // not be shown again on reattach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onSameBankTransferSuccess(BaseTransactionOutput baseTransactionOutput) {
        ViewCommand<SameBankTransferView> viewCommand = new OnSameBankTransferSuccessCommand(baseTransactionOutput);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SameBankTransferView view = (SameBankTransferView) mView;
            view.onSameBankTransferSuccess(baseTransactionOutput);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<SameBankTransferView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        // For example, a showLoading call with no view attached stays queued, and the next screen
        // to attach gets showLoading once, before any later queued command.
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SameBankTransferView view = (SameBankTransferView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<SameBankTransferView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            SameBankTransferView view = (SameBankTransferView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
