/*
 * Pushes the future-dated payments list, a list-failure notice and loading-state calls from the
 * presenter to attached views through Moxy's view-state machinery. Calls come in through the
 * interface methods and go out to each view in the inherited views collection. viewCommands is
 * consulted on either side of that delivery. Because every command here uses
 * OneExecutionStateStrategy, a call that arrives while no view is attached is queued and executed
 * a single time, through the command's apply, when a view attaches, then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.FutureDatedPaymentsListView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFutureDatedPaymentsList;

public class FutureDatedPaymentListView$$State extends MvpViewState<FutureDatedPaymentsListView> implements FutureDatedPaymentsListView {
    /**
     * A fresh command is created even when views are attached, because the queue needs an object
     * to track before and after delivery.
     */
    @Override
    public void onFutureDatedPaymentsList(ResponseFutureDatedPaymentsList response) {
        ListSuccessCommand command = new ListSuccessCommand(response);
        // Records the command first so it is not lost when no view is attached.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Live views are called directly rather than through command.apply; apply serves the
        // replay path.
        for (FutureDatedPaymentsListView view : this.views) {
            view.onFutureDatedPaymentsList(response);
        }
        this.viewCommands.afterApply(command);
    }

    public class ListSuccessCommand extends ViewCommand<FutureDatedPaymentsListView> {
        public final ResponseFutureDatedPaymentsList response;

        public ListSuccessCommand(ResponseFutureDatedPaymentsList response) {
            // The tag labels the command; the strategy class passed alongside decides its lifetime
            // in the queue.
            super("onGetFutureDatedPaymentListSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(FutureDatedPaymentsListView mvpView) {
            mvpView.onFutureDatedPaymentsList(this.response);
        }
    }

    @Override
    public void onFutureDatedPaymentsListFailed(String message, ErrorObj error) {
            // Two successive failures with no view attached become two queued commands, and both
            // are replayed in order on attach.
            ListFailedCommand command = new ListFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FutureDatedPaymentsListView view : this.views) {
            view.onFutureDatedPaymentsListFailed(message, error);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Replay command for a failed list request; its fields are final and set only in the
     * constructor.
     */
    public class ListFailedCommand extends ViewCommand<FutureDatedPaymentsListView> {
        public final String message;
        public final ErrorObj error;

        public ListFailedCommand(String message, ErrorObj error) {
            super("onGetFutureDatedPaymentListFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(FutureDatedPaymentsListView mvpView) {
            mvpView.onFutureDatedPaymentsListFailed(this.message, this.error);
        }
    }

    @Override
    public void showLoading() {
        // Loading calls are queued like results, so the order of show, result and hide is kept for
        // a view that attaches late.
        ShowLoadingCommand command = new ShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FutureDatedPaymentsListView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<FutureDatedPaymentsListView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FutureDatedPaymentsListView mvpView) {
            mvpView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        HideLoadingCommand command = new HideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FutureDatedPaymentsListView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(command);
    }

    public class HideLoadingCommand extends ViewCommand<FutureDatedPaymentsListView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FutureDatedPaymentsListView mvpView) {
            mvpView.hideLoading();
        }
    }
}
