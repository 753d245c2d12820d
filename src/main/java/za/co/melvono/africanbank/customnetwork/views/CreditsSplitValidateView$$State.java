/*
 * Passes the results of a credits split validation request from a presenter to
 * CreditsSplitValidateView screens. Every interface method builds its matching inner command and
 * registers it through viewCommands.beforeApply, then stops if no view is attached. Otherwise it
 * calls each attached view and confirms delivery with afterApply. OneExecutionStateStrategy on all
 * four commands means a call made while detached is queued and replayed only once, to the next
 * view that attaches. A call that was delivered immediately leaves nothing in the queue.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CreditsSplitValidateView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitValidate;

public class CreditsSplitValidateView$$State extends MvpViewState<CreditsSplitValidateView> implements CreditsSplitValidateView {
    /**
     * The failure is queued by beforeApply before the hasNotView check. A validation error raised
     * while the screen is detached is therefore still shown once when it attaches.
     */
    @Override
    public void onCreditsSplitValidateError(String message, ErrorObj error) {
        CreditsSplitValidateView$$State.CreditsSplitValidateFailedCommand command = new CreditsSplitValidateView$$State.CreditsSplitValidateFailedCommand(message, error);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        // The message and ErrorObj are passed along untouched, so null values reach each view as
        // they are.
        for (CreditsSplitValidateView view : this.views) {
            view.onCreditsSplitValidateError(message, error);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The validation response follows the same steps: queue it, deliver it to every attached view,
     * then let afterApply drop it.
     */
    @Override
    public void onCreditsSplitValidateSuccess(ResponseCreditsSplitValidate response) {
        CreditsSplitValidateView$$State.CreditsSplitValidateSuccessCommand command = new CreditsSplitValidateView$$State.CreditsSplitValidateSuccessCommand(response);
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsSplitValidateView view : this.views) {
            view.onCreditsSplitValidateSuccess(response);
        }

        // Removing the delivered command stops a reattached view from seeing the same validation
        // result again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        CreditsSplitValidateView$$State.CreditsSplitValidateHideLoadingCommand command = new CreditsSplitValidateView$$State.CreditsSplitValidateHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsSplitValidateView view : this.views) {
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * A loading toggle issued while detached is replayed on the next attach, so the indicator
     * state follows the presenter's last calls.
     */
    @Override
    public void showLoading() {
        CreditsSplitValidateView$$State.CreditsSplitValidateShowLoadingCommand command = new CreditsSplitValidateView$$State.CreditsSplitValidateShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if(hasNotView()) return;

        for (CreditsSplitValidateView view : this.views) {
            view.showLoading();
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Stores the validation response for replay. The first super argument is only the tag stored
     * with the queued command; apply decides which view method runs.
     */
    public class CreditsSplitValidateSuccessCommand extends ViewCommand<CreditsSplitValidateView> {
        public final ResponseCreditsSplitValidate validate;

        public CreditsSplitValidateSuccessCommand(ResponseCreditsSplitValidate validate) {
            super("onCreditsSplitValidateSuccess", OneExecutionStateStrategy.class);
            this.validate = validate;
        }

        /**
         * Called by the view state's replay, not by the live delivery loop above.
         */
        @Override
        public void apply(CreditsSplitValidateView viewController) {
            viewController.onCreditsSplitValidateSuccess(this.validate);
        }
    }

    /**
     * Keeps the failure's message and ErrorObj together, so a replay passes both exactly as they
     * were first given.
     */
    public class CreditsSplitValidateFailedCommand extends ViewCommand<CreditsSplitValidateView> {
        public final String message;
        public final ErrorObj error;

        public CreditsSplitValidateFailedCommand(String message, ErrorObj error) {
            super("onCreditsSplitValidateFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(CreditsSplitValidateView viewController) {
            viewController.onCreditsSplitValidateError(this.message, this.error);
        }
    }

    /**
     * Carries no fields; replay only switches the indicator on.
     */
    public class CreditsSplitValidateShowLoadingCommand extends ViewCommand<CreditsSplitValidateView> {
        public CreditsSplitValidateShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsSplitValidateView viewController) {
            viewController.showLoading();
        }
    }

    /**
     * Queued alongside the show command when both arrive while detached, and replayed in the order
     * they were issued.
     */
    public class CreditsSplitValidateHideLoadingCommand extends ViewCommand<CreditsSplitValidateView> {
        public CreditsSplitValidateHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CreditsSplitValidateView viewController) {
            viewController.hideLoading();
        }
    }
}
