/*
 * Stands between a presenter and the screens implementing ChangeCardPaymentOptionsView, so that
 * calls about the card list, one card's details, the payment options, the option change and the
 * loading indicator reach every attached view or wait until one attaches. Each interface method
 * wraps its arguments in a matching ViewCommand and hands it to viewCommands.beforeApply. If a
 * view is attached, it then calls the same method on each view in this.views and passes the
 * command to afterApply. Every command uses Moxy's OneExecutionStateStrategy, which queues a
 * command at beforeApply and removes it at afterApply. So a call made with no view attached is
 * kept and applied once when a view attaches, while a call delivered live is not replayed. The
 * nested command classes hold the arguments in final fields, and their apply method repeats the
 * view call for that replay.
 */
package com.obledor.android.core.features.views.creditCards.changeCardPaymentOptions;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.creditCards.CardPaymentOptionOutput;
import com.obledor.android.core.model.output.creditCards.ChangeCardPaymentOptionsOutput;
import com.obledor.android.core.model.output.creditCards.CreditCardDetailsOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set and the viewCommands queue both come from MvpViewState; this class declares no
 * fields of its own and only feeds the queue and fans calls out.
 */
public class ChangeCardPaymentOptionsView$$State extends MvpViewState<ChangeCardPaymentOptionsView> implements ChangeCardPaymentOptionsView {
    /**
     * Reports a failed card list load; the message and ErrorObj are passed through unchecked, so
     * null values reach the views and any replay exactly as given.
     */
    public void onGetCreditCardsFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand onGetCreditCardsFailedCommand = new OnGetCreditCardsFailedCommand(errorMessage, errorObj);
        // beforeApply has to run before the view check, because with no view attached it is the
        // only step that records the command; the early return then leaves it queued for the next
        // view.
        this.viewCommands.beforeApply(onGetCreditCardsFailedCommand);
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call once, in the iteration order of this.views, with no
        // filtering.
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.onGetCreditCardsFailed(errorMessage, errorObj);
        }
        // Removing the command here is what stops a view that reattaches later from being shown
        // the same error a second time.
        this.viewCommands.afterApply(onGetCreditCardsFailedCommand);
    }

    /**
     * Same queue-then-deliver sequence as onGetCreditCardsFailed, for a failed load of a single
     * card's details.
     */
    public void onGetCreditCardsDetailsFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand onGetCreditCardsDetailsFailedCommand = new OnGetCreditCardsDetailsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onGetCreditCardsDetailsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.onGetCreditCardsDetailsFailed(errorMessage, errorObj);
        }
        this.viewCommands.afterApply(onGetCreditCardsDetailsFailedCommand);
    }

    /**
     * The command keeps the same CreditCardDetailsOutput reference it was given, not a copy, so a
     * replay hands the view that object as it stands at replay time.
     */
    public void onGetCreditCardsDetailsSuccess(CreditCardDetailsOutput creditCardDetailsOutput) {
        ViewCommand onGetCreditCardsDetailsSuccessCommand = new OnGetCreditCardsDetailsSuccessCommand(creditCardDetailsOutput);
        this.viewCommands.beforeApply(onGetCreditCardsDetailsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.onGetCreditCardsDetailsSuccess(creditCardDetailsOutput);
        }
        this.viewCommands.afterApply(onGetCreditCardsDetailsSuccessCommand);
    }

    /**
     * If two list results arrive while no view is attached, both commands stay queued, because
     * this strategy does not replace earlier entries, and the next view receives both in order.
     */
    public void onGetCreditCardsSuccess(ListCreditCardsOutput listCreditCardsOutput) {
        ViewCommand onGetCreditCardsSuccessCommand = new OnGetCreditCardsSuccessCommand(listCreditCardsOutput);
        this.viewCommands.beforeApply(onGetCreditCardsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.onGetCreditCardsSuccess(listCreditCardsOutput);
        }
        this.viewCommands.afterApply(onGetCreditCardsSuccessCommand);
    }

    /**
     * Delivers the loaded payment options for the chosen card, using the same record-then-apply
     * order as the other calls.
     */
    public void onGetCardPaymentOptionsSuccess(CardPaymentOptionOutput cardPaymentOptionOutput) {
        ViewCommand onGetCardPaymentOptionsSuccessCommand = new OnGetCardPaymentOptionsSuccessCommand(cardPaymentOptionOutput);
        this.viewCommands.beforeApply(onGetCardPaymentOptionsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.onGetCardPaymentOptionsSuccess(cardPaymentOptionOutput);
        }
        this.viewCommands.afterApply(onGetCardPaymentOptionsSuccessCommand);
    }

    /**
     * Failure counterpart of onGetCardPaymentOptionsSuccess; the error travels in its own command
     * type, so it can sit in the queue alongside success commands.
     */
    public void onGetCardPaymentOptionsFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand onGetCardPaymentOptionsFailedCommand = new OnGetCardPaymentOptionsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onGetCardPaymentOptionsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.onGetCardPaymentOptionsFailed(errorMessage, errorObj);
        }
        this.viewCommands.afterApply(onGetCardPaymentOptionsFailedCommand);
    }

    /**
     * Result of the change request; when issued with no view attached it waits in the queue and is
     * applied once, to the first view that attaches.
     */
    public void onChangeCardPaymentOptionsSuccess(ChangeCardPaymentOptionsOutput changeCardPaymentOptionsOutput) {
        ViewCommand onChangeCardPaymentOptionsSuccessCommand = new OnChangeCardPaymentOptionsSuccessCommand(changeCardPaymentOptionsOutput);
        this.viewCommands.beforeApply(onChangeCardPaymentOptionsSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.onChangeCardPaymentOptionsSuccess(changeCardPaymentOptionsOutput);
        }
        this.viewCommands.afterApply(onChangeCardPaymentOptionsSuccessCommand);
    }

    /**
     * Failed change request; the errorMessage and errorObj are kept together in one command so a
     * replay delivers both to the view.
     */
    public void onChangeCardPaymentOptionsFailed(String errorMessage, ErrorObj errorObj) {
        ViewCommand onChangeCardPaymentOptionsFailedCommand = new OnChangeCardPaymentOptionsFailedCommand(errorMessage, errorObj);
        this.viewCommands.beforeApply(onChangeCardPaymentOptionsFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.onChangeCardPaymentOptionsFailed(errorMessage, errorObj);
        }
        this.viewCommands.afterApply(onChangeCardPaymentOptionsFailedCommand);
    }

    /**
     * Loading calls queue like result calls: if showLoading and then hideLoading are issued with
     * no view attached, a later view gets show followed by hide and ends with the indicator
     * hidden.
     */
    public void showLoading() {
        ViewCommand showLoadingCommand = new ShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * If hideLoading is issued while no view is attached, it stays queued even when no showLoading
     * was queued before it.
     */
    public void hideLoading() {
        ViewCommand hideLoadingCommand = new HideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (ChangeCardPaymentOptionsView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    /**
     * The string passed to super is the command's tag, matching the view method's name, and the
     * strategy class decides how the queue treats the command in beforeApply and afterApply.
     */
    public class OnChangeCardPaymentOptionsSuccessCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        /**
         * Set once in the constructor and read only by apply.
         */
        public final ChangeCardPaymentOptionsOutput response;

        public OnChangeCardPaymentOptionsSuccessCommand(ChangeCardPaymentOptionsOutput response) {
            super("onChangeCardPaymentOptionsSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        /**
         * Moxy calls apply when it replays a queued command to a newly attached view.
         */
        public void apply(ChangeCardPaymentOptionsView view) {
            view.onChangeCardPaymentOptionsSuccess(this.response);
        }
    }

    /**
     * Holds both failure arguments so they can be replayed together.
     */
    public class OnChangeCardPaymentOptionsFailedCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnChangeCardPaymentOptionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onChangeCardPaymentOptionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(ChangeCardPaymentOptionsView view) {
            view.onChangeCardPaymentOptionsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Same structure as the other failure commands, tagged for the payment options load.
     */
    public class OnGetCardPaymentOptionsFailedCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetCardPaymentOptionsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCardPaymentOptionsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(ChangeCardPaymentOptionsView view) {
            view.onGetCardPaymentOptionsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds the payment options result until a view applies it.
     */
    public class OnGetCardPaymentOptionsSuccessCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        public final CardPaymentOptionOutput cardPaymentOptionOutput;

        public OnGetCardPaymentOptionsSuccessCommand(CardPaymentOptionOutput cardPaymentOptionOutput) {
            super("onGetCardPaymentOptionsSuccess", OneExecutionStateStrategy.class);
            this.cardPaymentOptionOutput = cardPaymentOptionOutput;
        }

        public void apply(ChangeCardPaymentOptionsView view) {
            view.onGetCardPaymentOptionsSuccess(this.cardPaymentOptionOutput);
        }
    }

    /**
     * Holds the card list result for a view that attaches later.
     */
    public class OnGetCreditCardsSuccessCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        public final ListCreditCardsOutput listCreditCardsOutput;

        public OnGetCreditCardsSuccessCommand(ListCreditCardsOutput listCreditCardsOutput) {
            super("onGetCreditCardsSuccess", OneExecutionStateStrategy.class);
            this.listCreditCardsOutput = listCreditCardsOutput;
        }

        public void apply(ChangeCardPaymentOptionsView view) {
            view.onGetCreditCardsSuccess(this.listCreditCardsOutput);
        }
    }

    /**
     * Card list failure command; both arguments may be null, since nothing here checks them.
     */
    public class OnGetCreditCardsFailedCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetCreditCardsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCreditCardsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(ChangeCardPaymentOptionsView view) {
            view.onGetCreditCardsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Holds the card details result for replay.
     */
    public class OnGetCreditCardsDetailsSuccessCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        public final CreditCardDetailsOutput creditCardDetailsOutput;

        public OnGetCreditCardsDetailsSuccessCommand(CreditCardDetailsOutput creditCardDetailsOutput) {
            super("onGetCreditCardsDetailsSuccess", OneExecutionStateStrategy.class);
            this.creditCardDetailsOutput = creditCardDetailsOutput;
        }

        public void apply(ChangeCardPaymentOptionsView view) {
            view.onGetCreditCardsDetailsSuccess(this.creditCardDetailsOutput);
        }
    }

    /**
     * Replays a failed details load to a late view.
     */
    public class OnGetCreditCardsDetailsFailedCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        public final String errorMessage;
        public final ErrorObj errorObj;

        public OnGetCreditCardsDetailsFailedCommand(String errorMessage, ErrorObj errorObj) {
            super("onGetCreditCardsDetailsFailed", OneExecutionStateStrategy.class);
            this.errorMessage = errorMessage;
            this.errorObj = errorObj;
        }

        public void apply(ChangeCardPaymentOptionsView view) {
            view.onGetCreditCardsDetailsFailed(this.errorMessage, this.errorObj);
        }
    }

    /**
     * Carries no data; the tag is the only thing that tells it apart from HideLoadingCommand.
     */
    public class ShowLoadingCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        public ShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        public void apply(ChangeCardPaymentOptionsView view) {
            view.showLoading();
        }
    }

    /**
     * No-argument command whose apply hides the indicator on the view it is replayed to.
     */
    public class HideLoadingCommand extends ViewCommand<ChangeCardPaymentOptionsView> {
        public HideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        public void apply(ChangeCardPaymentOptionsView view) {
            view.hideLoading();
        }
    }
}
