/*
 * Relays the presenter's results for the other bank transfer screen to its views through Moxy.
 * Each of the six interface methods builds a command holding its arguments, queues it, calls the
 * same method on every attached view, and then dequeues it. Two separate flows share one queue:
 * loading the transfer categories and performing the transfer, each with its own success and
 * failure command. Because every command is one-shot, results that arrive while the screen is
 * detached are replayed once, in arrival order, when it comes back.
 */
package com.obledor.android.core.features.views.transfer.otherBank;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records OtherBankTransferView calls as Moxy view commands and relays them to attached views.
 */
public class OtherBankTransferView$$State extends MvpViewState<OtherBankTransferView> implements OtherBankTransferView {
    /**
     * The categories failure and the transfer failure are separate command classes with separate
     * tags, even though both carry a message and an ErrorObj, so the view receives each through
     * its own callback.
     */
    public class OnGetTransferCategoriesFailedCommand extends ViewCommand<OtherBankTransferView> {
        public final String message;
        public final ErrorObj error;

        public OnGetTransferCategoriesFailedCommand(String message, ErrorObj error) {
            super("onGetTransferCategoriesFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.onGetTransferCategoriesFailed(message, error);
        }
    }

    public class OnOtherBankTransferFailedCommand extends ViewCommand<OtherBankTransferView> {
        public final String message;
        public final ErrorObj error;

        public OnOtherBankTransferFailedCommand(String message, ErrorObj error) {
            super("onOtherBankTransferFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.onOtherBankTransferFailed(message, error);
        }
    }

    /**
     * Captures the categories response so it can be delivered later if no view is attached when it
     * arrives.
     */
    public class OnGetTransferCategoriesSuccessCommand extends ViewCommand<OtherBankTransferView> {
        public final ResponseGenericParameter response;

        public OnGetTransferCategoriesSuccessCommand(ResponseGenericParameter response) {
            super("onGetTransferCategoriesSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.onGetTransferCategoriesSuccess(response);
        }
    }

    /**
     * The field is named baseTransfersOutput but typed as BaseTransactionOutput; it is handed to
     * the view unchanged.
     */
    public class OnOtherBankTransferSuccessCommand extends ViewCommand<OtherBankTransferView> {
        public final BaseTransactionOutput baseTransfersOutput;

        public OnOtherBankTransferSuccessCommand(BaseTransactionOutput baseTransfersOutput) {
            super("onOtherBankTransferSuccess", OneExecutionStateStrategy.class);
            this.baseTransfersOutput = baseTransfersOutput;
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.onOtherBankTransferSuccess(baseTransfersOutput);
        }
    }

    /**
     * Worked example: calling showLoading and then onOtherBankTransferSuccess while detached
     * leaves two commands queued. On attach, the view gets the loading call and then the result,
     * and both are dequeued.
     */
    public class ShowLoadingCommand extends ViewCommand<OtherBankTransferView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<OtherBankTransferView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OtherBankTransferView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetTransferCategoriesFailed(String message, ErrorObj error) {
        ViewCommand<OtherBankTransferView> viewCommand = new OnGetTransferCategoriesFailedCommand(message, error);
        // Queuing before the view check is what keeps a result that arrives while detached from
        // being dropped.
        this.viewCommands.beforeApply(viewCommand);
        // With no attached view, the method returns and leaves the command queued; it will be
        // applied once on the next attach.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view gets the call, not just one, because views is a collection.
        for (Object mView : this.views) {
            OtherBankTransferView view = (OtherBankTransferView) mView;
            view.onGetTransferCategoriesFailed(message, error);
        }
        // Dequeues the delivered command so a later attach does not repeat the categories failure.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onOtherBankTransferFailed(String message, ErrorObj error) {
        // Follows the same order of queue, deliver, dequeue as the categories callbacks. Calling
        // afterApply before the view check would remove a command that arrived while detached, and
        // no view would ever see it.
        ViewCommand<OtherBankTransferView> viewCommand = new OnOtherBankTransferFailedCommand(message, error);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            OtherBankTransferView view = (OtherBankTransferView) mView;
            view.onOtherBankTransferFailed(message, error);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetTransferCategoriesSuccess(ResponseGenericParameter response) {
        ViewCommand<OtherBankTransferView> viewCommand = new OnGetTransferCategoriesSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            OtherBankTransferView view = (OtherBankTransferView) mView;
            view.onGetTransferCategoriesSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onOtherBankTransferSuccess(BaseTransactionOutput baseTransfersOutput) {
        // The transfer result is queued under its own tag, independent of any pending categories
        // command, so both can be replayed in a single attach.
        ViewCommand<OtherBankTransferView> viewCommand = new OnOtherBankTransferSuccessCommand(baseTransfersOutput);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            OtherBankTransferView view = (OtherBankTransferView) mView;
            view.onOtherBankTransferSuccess(baseTransfersOutput);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        ViewCommand<OtherBankTransferView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            OtherBankTransferView view = (OtherBankTransferView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        ViewCommand<OtherBankTransferView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            OtherBankTransferView view = (OtherBankTransferView) mView;
            view.hideLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }
}
