/*
 * Queues and forwards the indicative-offer "move back" results and the loading state to a Moxy
 * view that may or may not be attached. Each overridden method builds a command, registers it with
 * viewCommands.beforeApply and returns early if no view is attached. Otherwise it calls the
 * matching method on each attached view and then calls afterApply. With OneExecutionStateStrategy,
 * a command delivered live is removed at that point, while one raised with no view attached waits
 * in the queue. That waiting command is applied once when a view attaches, then removed.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditIndicativeMoveBackView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveBack;

public class CreditIndicativeOfferMoveBackView$$State extends MvpViewState<CreditIndicativeMoveBackView> implements CreditIndicativeMoveBackView {
    @Override
    public void hideLoading() {
        // A new command object is made on every call, so each call has its own queue entry even
        // when it carries no data.
        CreditIndicativeOfferMoveBackView$$State.HideLoadingCommand hideLoadingCommand = new CreditIndicativeOfferMoveBackView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        // When the screen is detached, the loop and afterApply are both skipped. For example,
        // after showLoading then hideLoading with no view, both commands sit queued and replay in
        // that order on attach.
        if (this.hasNotView()) {
            return;
        }
        // The set of views can hold more than one view; each one gets the call in turn before the
        // command is removed.
        for (CreditIndicativeMoveBackView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CreditIndicativeOfferMoveBackView$$State.ShowLoadingCommand showLoadingCommand = new CreditIndicativeOfferMoveBackView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditIndicativeMoveBackView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // Both arguments are captured before the view check so that a failure raised while
        // detached can still be shown later.
        CreditIndicativeOfferMoveBackView$$State.FailureCommand failureCommand = new CreditIndicativeOfferMoveBackView$$State.FailureCommand(message, error);
        this.viewCommands.beforeApply(failureCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditIndicativeMoveBackView view : this.views) {
            view.showError(message, error);
        }

        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void showIndicativeMoveBack(ResponseCreditIndicativeMoveBack response) {
        // The response is kept in the command's back field and is not copied, so changes made to
        // the object before replay would be visible to the view.
        CreditIndicativeOfferMoveBackView$$State.SuccessCommand successCommand = new CreditIndicativeOfferMoveBackView$$State.SuccessCommand(response);
        this.viewCommands.beforeApply(successCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditIndicativeMoveBackView view : this.views) {
            view.showIndicativeMoveBack(response);
        }

        this.viewCommands.afterApply(successCommand);
    }

    public class HideLoadingCommand extends ViewCommand<CreditIndicativeMoveBackView> {
        public HideLoadingCommand() {
            // The string is the command's tag. Nothing in this class reads it, and the
            // one-execution strategy removes commands by identity after they are applied.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditIndicativeMoveBackView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreditIndicativeMoveBackView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditIndicativeMoveBackView mvpView) {
            mvpView.showLoading();
        }
    }

    public class FailureCommand extends ViewCommand<CreditIndicativeMoveBackView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            // The tag names this as a move-back failure, while apply routes it to the shared
            // showError method.
            super("onCreditIndicativeOfferMoveBackFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditIndicativeMoveBackView mvpView) {
            // apply is what Moxy calls on replay; it repeats the original showError call with the
            // saved arguments.
            mvpView.showError(this.message, this.error);
        }
    }

    public class SuccessCommand extends ViewCommand<CreditIndicativeMoveBackView> {
        public final ResponseCreditIndicativeMoveBack back;

        public SuccessCommand(ResponseCreditIndicativeMoveBack back) {
            super("onCreditIndicativeOfferMoveBackSuccess", OneExecutionStateStrategy.class);
            this.back = back;
        }

        @Override
        public void apply(CreditIndicativeMoveBackView mvpView) {
            // The stored back response is delivered through showIndicativeMoveNext's counterpart,
            // showIndicativeMoveBack, the same method the live path calls.
            mvpView.showIndicativeMoveBack(this.back);
        }
    }
}
