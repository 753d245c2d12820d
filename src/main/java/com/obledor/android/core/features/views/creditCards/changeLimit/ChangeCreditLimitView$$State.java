/*
 * Relays ChangeCreditLimitView calls from a presenter to the attached screens: card list results,
 * the credit limit change result and the loading indicator. Each method wraps its arguments in a
 * command and passes it to viewCommands.beforeApply. When a view is attached, it calls the
 * matching method on every view in this.views and then passes the command to afterApply. All
 * commands use OneExecutionStateStrategy, so a call made with no view waits in the queue and is
 * applied once to the next view that attaches, while a delivered call is dropped. The nested
 * command classes keep the arguments and repeat the call in apply during replay.
 */
package com.obledor.android.core.features.views.creditCards.changeLimit;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.creditCards.ChangeCreditLimitOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Declares no fields; all state lives in the views set and viewCommands queue inherited from
 * MvpViewState.
 */
public class ChangeCreditLimitView$$State extends MvpViewState<ChangeCreditLimitView> implements ChangeCreditLimitView {
    /**
     * Failure of the card list load; the arguments are passed through unchanged, null included.
     */
    public void onGetCreditCardsFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand onGetCreditCardsFailedCommand = new OnGetCreditCardsFailedCommand(errorMessage, errorObj);
        // Recording the command before checking for views is what keeps it when no view is
        // attached, because the return below skips afterApply.
        this.viewCommands.beforeApply(onGetCreditCardsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCreditLimitView view : this.views) {
            view.onGetCreditCardsFailed(errorMessage, errorObj);
        }
        // Dropping the delivered command stops a reattached view from seeing this error again.
        this.viewCommands.afterApply(onGetCreditCardsFailedCommand);
    }

    /**
     * When no view is attached, two list results both stay queued and are replayed in the order
     * they were issued.
     */
    public void onGetCreditCardsSuccess(ListCreditCardsOutput listCreditCardsOutput) {
        ViewCommand onGetCreditCardsSuccessCommand = new OnGetCreditCardsSuccessCommand(listCreditCardsOutput);
        this.viewCommands.beforeApply(onGetCreditCardsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCreditLimitView view : this.views) {
            view.onGetCreditCardsSuccess(listCreditCardsOutput);
        }
        this.viewCommands.afterApply(onGetCreditCardsSuccessCommand);
    }

    /**
     * Queued in call order with the other commands: showLoading then onChangeCreditLimitSuccess
     * issued with no view attached reach a later view in that same order.
     */
    public void showLoading() {
        ViewCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCreditLimitView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Without a view, a hideLoading queues even if no earlier showLoading did.
     */
    public void hideLoading() {
        ViewCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCreditLimitView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The output object is stored by reference in the command, not copied.
     */
    public void onChangeCreditLimitSuccess(ChangeCreditLimitOutput changeCreditLimitOutput) {
        ViewCommand onChangeCreditLimitSuccessCommand = new OnChangeCreditLimitSuccessCommand(changeCreditLimitOutput);
        this.viewCommands.beforeApply(onChangeCreditLimitSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCreditLimitView view : this.views) {
            view.onChangeCreditLimitSuccess(changeCreditLimitOutput);
        }
        this.viewCommands.afterApply(onChangeCreditLimitSuccessCommand);
    }

    /**
     * Failure result of the limit change, carried as message plus ErrorObj.
     */
    public void onChangeCreditLimitFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand onChangeCreditLimitFailedCommand = new OnChangeCreditLimitFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onChangeCreditLimitFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCreditLimitView view : this.views) {
            view.onChangeCreditLimitFailed(errorMessage, errorObj);
        }
        this.viewCommands.afterApply(onChangeCreditLimitFailedCommand);
    }

    /**
     * The tag string names the view method, and the strategy class controls how the queue treats
     * the command.
     */
    public class OnGetCreditCardsSuccessCommand extends ViewCommand<ChangeCreditLimitView> {
        /**
         * Read only by apply when the command is replayed.
         */
        public final ListCreditCardsOutput responseCreditCards;

        public OnGetCreditCardsSuccessCommand(ListCreditCardsOutput responseCreditCards) {
            super("onGetCreditCardsSuccess", OneExecutionStateStrategy.class);
            this.responseCreditCards = responseCreditCards;
        }

        public void apply(ChangeCreditLimitView view) {
            view.onGetCreditCardsSuccess(this.responseCreditCards);
        }
    }

    public class OnGetCreditCardsFailedCommand extends ViewCommand<ChangeCreditLimitView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetCreditCardsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCreditCardsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(ChangeCreditLimitView view) {
            view.onGetCreditCardsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds the limit change result until a view applies it.
     */
    public class OnChangeCreditLimitSuccessCommand extends ViewCommand<ChangeCreditLimitView> {
        public final ChangeCreditLimitOutput transactionOutput;

        public OnChangeCreditLimitSuccessCommand(ChangeCreditLimitOutput transactionOutput) {
            super("onChangeCreditLimitSuccess", OneExecutionStateStrategy.class);
            this.transactionOutput = transactionOutput;
        }

        public void apply(ChangeCreditLimitView view) {
            view.onChangeCreditLimitSuccess(this.transactionOutput);
        }
    }

    /**
     * Keeps both failure arguments so a replay delivers them together.
     */
    public class OnChangeCreditLimitFailedCommand extends ViewCommand<ChangeCreditLimitView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnChangeCreditLimitFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onChangeCreditLimitFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(ChangeCreditLimitView view) {
            view.onChangeCreditLimitFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Carries no data; the tag is the only thing that tells it apart from HideLoadingCommand.
     */
    public class ShowLoadingCommand extends ViewCommand<ChangeCreditLimitView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(ChangeCreditLimitView view) {
            view.showLoading();
        }
    }

    /**
     * No-argument command whose apply hides the indicator on the view it is replayed to.
     */
    public class HideLoadingCommand extends ViewCommand<ChangeCreditLimitView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(ChangeCreditLimitView view) {
            view.hideLoading();
        }
    }
}
