/*
 * Passes a presenter's CartTransactionsView calls to attached screens as Moxy ViewCommands. These
 * cover four cart requests, each with its success and failure: the cart counter, the transactions
 * list, deleting a transaction and a transaction's details, plus showing and hiding loading. Each
 * call becomes a command that is queued, forwarded to every attached view, then marked applied.
 * All ten commands use OneExecutionStateStrategy, so a result produced with no view attached waits
 * in the queue, in arrival order, and is applied once when a view attaches.
 */
package com.obledor.android.core.features.views.cart;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;
import com.obledor.android.core.model.output.cart.CartTransactionDetailsOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records CartTransactionsView calls as Moxy view commands and relays them to attached views.
 */
public class CartTransactionsView$$State extends MvpViewState<CartTransactionsView> implements CartTransactionsView {
    /**
     * Failure for the cart counter request. It keeps its own tag, apart from the other three
     * failure commands, so each failure reaches its matching callback.
     */
    public class OnGetCartCounterFailedCommand extends ViewCommand<CartTransactionsView> {
        public final String message;
        public final ErrorObj error;

        public OnGetCartCounterFailedCommand(String message, ErrorObj error) {
            super("onGetCartCounterFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartCounterFailed(message, error);
        }
    }

    /**
     * Failure for loading the cart transactions list, holding the message and error for replay.
     */
    public class OnGetCartTransactionsFailedCommand extends ViewCommand<CartTransactionsView> {
        public final String message;
        public final ErrorObj error;

        public OnGetCartTransactionsFailedCommand(String message, ErrorObj error) {
            super("onGetCartTransactionsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartTransactionsFailed(message, error);
        }
    }

    /**
     * Failure for deleting a cart transaction. The message and error are kept so the screen can
     * report the failed delete even after reattaching.
     */
    public class OnDeleteCartTransactionFailedCommand extends ViewCommand<CartTransactionsView> {
        public final String message;
        public final ErrorObj error;

        public OnDeleteCartTransactionFailedCommand(String message, ErrorObj error) {
            super("onDeleteCartTransactionFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onDeleteCartTransactionFailed(message, error);
        }
    }

    /**
     * Failure for the transaction details request. The field is named errorObj here, unlike the
     * other failures, but it carries the same ErrorObj type.
     */
    public class OnGetCartTransactionDetailsFailedCommand extends ViewCommand<CartTransactionsView> {
        public final String message;
        public final ErrorObj errorObj;

        public OnGetCartTransactionDetailsFailedCommand(String message, ErrorObj errorObj) {
            super("onGetCartTransactionDetailsFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartTransactionDetailsFailed(message, errorObj);
        }
    }

    /**
     * Holds the details output model, which is an output type rather than a network response like
     * the other successes.
     */
    public class OnGetCartTransactionDetailsSuccessCommand extends ViewCommand<CartTransactionsView> {
        public final CartTransactionDetailsOutput output;

        public OnGetCartTransactionDetailsSuccessCommand(CartTransactionDetailsOutput output) {
            super("onGetCartTransactionDetailsSuccess", OneExecutionStateStrategy.class);
            this.output = output;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartTransactionDetailsSuccess(output);
        }
    }

    /**
     * Carries the transactions list response until it is applied.
     */
    public class OnGetCartTransactionsSuccessCommand extends ViewCommand<CartTransactionsView> {
        public final ResponseCartTransactions response;

        public OnGetCartTransactionsSuccessCommand(ResponseCartTransactions response) {
            super("onGetCartTransactionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartTransactionsSuccess(response);
        }
    }

    /**
     * Carries the cart counter response until it is applied.
     */
    public class OnGetCartCounterSuccessCommand extends ViewCommand<CartTransactionsView> {
        public final ResponseCartCounter response;

        public OnGetCartCounterSuccessCommand(ResponseCartCounter response) {
            super("onGetCartCounterSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onGetCartCounterSuccess(response);
        }
    }

    /**
     * Carries the response of a delete request to onDeleteCartTransactionSuccess.
     */
    public class OnDeleteCartTransactionSuccessCommand extends ViewCommand<CartTransactionsView> {
        public final ResponseCartProcess response;

        public OnDeleteCartTransactionSuccessCommand(ResponseCartProcess response) {
            super("onDeleteCartTransactionSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.onDeleteCartTransactionSuccess(response);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CartTransactionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.showLoading();
        }
    }

    public class HideLoadingCommand extends ViewCommand<CartTransactionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CartTransactionsView mvpView) {
            mvpView.hideLoading();
        }
    }

    @Override
    public void onGetCartCounterFailed(String message, ErrorObj error) {
        // Each command is built from the call's own arguments, so a queued counter failure replays
        // with the original message and error.
        ViewCommand<CartTransactionsView> viewCommand = new OnGetCartCounterFailedCommand(message, error);
        // Queueing before the view check keeps the failure available when no screen is attached.
        this.viewCommands.beforeApply(viewCommand);
        // Returns with the command pending; the next attached view receives it, after which it is
        // removed.
        if (this.hasNotView()) {
            return;
        }
        // Notifies every attached view, casting each stored Object to the view interface.
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.onGetCartCounterFailed(message, error);
        }
        // Marks the command applied so it is removed and not delivered again on a later attach.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCartTransactionsFailed(String message, ErrorObj error) {
        // Same steps as the counter failure. A list failure queued while detached is replayed
        // after any commands queued before it.
        ViewCommand<CartTransactionsView> viewCommand = new OnGetCartTransactionsFailedCommand(message, error);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.onGetCartTransactionsFailed(message, error);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onDeleteCartTransactionFailed(String message, ErrorObj error) {
        // Example: a delete fails while the screen is detached. The failure is queued, shown once
        // when the screen attaches, and then discarded.
        ViewCommand<CartTransactionsView> viewCommand = new OnDeleteCartTransactionFailedCommand(message, error);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.onDeleteCartTransactionFailed(message, error);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCartTransactionDetailsFailed(String message, ErrorObj errorObj) {
        // The details failure passes errorObj under its own parameter name, but it is queued and
        // forwarded exactly like the other failures.
        ViewCommand<CartTransactionsView> viewCommand = new OnGetCartTransactionDetailsFailedCommand(message, errorObj);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.onGetCartTransactionDetailsFailed(message, errorObj);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCartTransactionDetailsSuccess(CartTransactionDetailsOutput output) {
        // The details output object is stored in the command, so the same instance reaches both
        // the current views and a view that attaches later.
        ViewCommand<CartTransactionsView> viewCommand = new OnGetCartTransactionDetailsSuccessCommand(output);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.onGetCartTransactionDetailsSuccess(output);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCartTransactionsSuccess(ResponseCartTransactions response) {
        // Nothing replaces an earlier queued list result, so two list successes arriving while
        // detached are both applied on attach, in order.
        ViewCommand<CartTransactionsView> viewCommand = new OnGetCartTransactionsSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.onGetCartTransactionsSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onGetCartCounterSuccess(ResponseCartCounter response) {
        // Example: a delete success and then a counter success arrive while detached. Both are
        // queued and replayed in that order, so the screen sees the delete before the updated
        // counter.
        ViewCommand<CartTransactionsView> viewCommand = new OnGetCartCounterSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.onGetCartCounterSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void onDeleteCartTransactionSuccess(ResponseCartProcess response) {
        // A delete result is delivered once to the views present now, or kept until the next
        // attach if there are none.
        ViewCommand<CartTransactionsView> viewCommand = new OnDeleteCartTransactionSuccessCommand(response);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.onDeleteCartTransactionSuccess(response);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void showLoading() {
        // Loading commands share the queue with the cart results, so a spinner shown while
        // detached is replayed in its place among them.
        ViewCommand<CartTransactionsView> viewCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.showLoading();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void hideLoading() {
        // Hide is queued after any earlier show, so replaying both in order leaves the spinner
        // hidden.
        ViewCommand<CartTransactionsView> viewCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (Object mView : this.views) {
            CartTransactionsView view = (CartTransactionsView) mView;
            view.hideLoading();
        }
        // Releases the hide command once every attached view has handled it.
        this.viewCommands.afterApply(viewCommand);
    }
}
