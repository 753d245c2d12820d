/*
 * Buffers the indicative-offer "move next" calls for a Moxy view, so results that arrive while no
 * screen is attached are not lost. Every interface method follows the same sequence: create a
 * command, pass it to viewCommands.beforeApply, stop if no view is attached, otherwise call each
 * attached view and then afterApply. OneExecutionStateStrategy keeps a command only until it has
 * been applied once, either live or on replay to the next view that attaches. The nested command
 * classes store each call's arguments and repeat the call in apply.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditIndicativeMoveNextView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveNext;

public class CreditIndicativeOfferMoveNextView$$State extends MvpViewState<CreditIndicativeMoveNextView> implements CreditIndicativeMoveNextView {
    @Override
    public void showError(String message, ErrorObj error) {
        // The order in which methods are declared has no effect; the queue follows the order of
        // the calls. For example, showLoading, showError and hideLoading made while detached
        // replay in exactly that order.
        CreditIndicativeOfferMoveNextView$$State.FailureCommand failureCommand = new CreditIndicativeOfferMoveNextView$$State.FailureCommand(message, error);
        // Registering first means the strategy already holds this failure if the check below finds
        // no view.
        this.viewCommands.beforeApply(failureCommand);
        // A detached screen leaves the command queued and skips afterApply, so the error is still
        // pending when a view returns.
        if (this.hasNotView()) {
            return;
        }
        // Each attached view receives the same message and error pair; after the loop, afterApply
        // drops the command so it is not shown twice.
        for (CreditIndicativeMoveNextView view : this.views) {
            view.showError(message, error);
        }

        this.viewCommands.afterApply(failureCommand);
    }

    @Override
    public void showIndicativeMoveNext(ResponseCreditIndicativeMoveNext response) {
        // The response is captured by reference in the command's next field, ready for replay if
        // no view is attached.
        CreditIndicativeOfferMoveNextView$$State.SuccessCommand successCommand = new CreditIndicativeOfferMoveNextView$$State.SuccessCommand(response);
        this.viewCommands.beforeApply(successCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditIndicativeMoveNextView view : this.views) {
            view.showIndicativeMoveNext(response);
        }

        // This removal only happens on the live path; a replayed command is removed by the
        // strategy when Moxy applies it to the newly attached view.
        this.viewCommands.afterApply(successCommand);
    }

    @Override
    public void hideLoading() {
        CreditIndicativeOfferMoveNextView$$State.HideLoadingCommand hideLoadingCommand = new CreditIndicativeOfferMoveNextView$$State.HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditIndicativeMoveNextView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void showLoading() {
        CreditIndicativeOfferMoveNextView$$State.ShowLoadingCommand showLoadingCommand = new CreditIndicativeOfferMoveNextView$$State.ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (CreditIndicativeMoveNextView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    public class HideLoadingCommand extends ViewCommand<CreditIndicativeMoveNextView> {
        public HideLoadingCommand() {
            // The tag is a label only. The one-execution strategy adds commands to the end of the
            // queue and removes the exact instance, without matching on the tag.
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditIndicativeMoveNextView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CreditIndicativeMoveNextView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditIndicativeMoveNextView mvpView) {
            mvpView.showLoading();
        }
    }

    public class SuccessCommand extends ViewCommand<CreditIndicativeMoveNextView> {
        public final ResponseCreditIndicativeMoveNext next;

        public SuccessCommand(ResponseCreditIndicativeMoveNext next) {
            // The tag text differs from the interface method showIndicativeMoveNext, which apply
            // calls below; dispatch depends on apply, not on the tag.
            super("onCreditIndicativeOfferMoveNextSuccess", OneExecutionStateStrategy.class);
            this.next = next;
        }

        @Override
        public void apply(CreditIndicativeMoveNextView mvpView) {
            mvpView.showIndicativeMoveNext(this.next);
        }
    }

    public class FailureCommand extends ViewCommand<CreditIndicativeMoveNextView> {
        public final String message;
        public final ErrorObj error;

        public FailureCommand(String message, ErrorObj error) {
            // message and error may be null; they are stored as received and nothing here checks
            // them.
            super("onCreditIndicativeOfferMoveNextFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditIndicativeMoveNextView mvpView) {
            // On replay this repeats the earlier showError call with the saved values.
            mvpView.showError(this.message, this.error);
        }
    }
}
