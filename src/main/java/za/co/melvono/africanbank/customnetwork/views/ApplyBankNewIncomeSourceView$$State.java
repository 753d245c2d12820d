/*
 * Forwards the four new-income-source view calls through Moxy. Each call is recorded as a command,
 * sent at once to every attached view, and then cleared from the record. If no view is attached
 * when a call arrives, the command stays recorded, Moxy later invokes its apply on the view that
 * attaches, and OneExecutionStateStrategy removes it afterwards. The success and failure commands
 * carry their arguments so the replay repeats them exactly, while the two loading commands carry
 * none.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.ApplyBankNewIncomeSourceView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankNewIncomeSource;

public class ApplyBankNewIncomeSourceView$$State extends MvpViewState<ApplyBankNewIncomeSourceView> implements ApplyBankNewIncomeSourceView {

    @Override
    public void onApplyBankNewIncomeSourceLoaded(ResponseApplyBankNewIncomeSource response) {
        // Example: the response arrives while detached, this command is queued, and the method
        // returns at hasNotView. On attach, the view gets onApplyBankNewIncomeSourceLoaded with
        // the same response object, and then the command is removed.
        NewIncomeSourceSuccessCommand newIncomeSourceSuccessCommand = new NewIncomeSourceSuccessCommand(response);
        this.viewCommands.beforeApply(newIncomeSourceSuccessCommand);
        // Skipping afterApply on this path is what keeps the command pending, since removal
        // happens only once a view has actually received the call.
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankNewIncomeSourceView view : this.views) {
            view.onApplyBankNewIncomeSourceLoaded(response);
        }
        this.viewCommands.afterApply(newIncomeSourceSuccessCommand);
    }

    @Override
    public void hideLoading() {
        // Hide and show are queued as separate commands and never cancel each other, so a detached
        // screen catches up on the whole sequence when it returns.
        NewIncomeSourceHideLoadingCommand newIncomeSourceHideLoadingCommand = new NewIncomeSourceHideLoadingCommand();
        this.viewCommands.beforeApply(newIncomeSourceHideLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankNewIncomeSourceView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(newIncomeSourceHideLoadingCommand);
    }

    @Override
    public void onApplyBankNewIncomeSourceError(String message, ErrorObj error) {
        // A failure takes the same steps as a success. Either outcome is delivered to the attached
        // views now or replayed once later, never both.
        NewIncomeSourceFailedCommand newIncomeSourceFailedCommand = new NewIncomeSourceFailedCommand(message, error);
        this.viewCommands.beforeApply(newIncomeSourceFailedCommand);
        if (this.hasNotView()) {
            return;
        }

        // Attached views receive the message and error objects themselves. The references kept in
        // the command are used only if this call has to be replayed.
        for (ApplyBankNewIncomeSourceView view : this.views) {
            view.onApplyBankNewIncomeSourceError(message, error);
        }
        this.viewCommands.afterApply(newIncomeSourceFailedCommand);
    }

    @Override
    public void showLoading() {
        NewIncomeSourceShowLoadingCommand newIncomeSourceShowLoadingCommand = new NewIncomeSourceShowLoadingCommand();
        this.viewCommands.beforeApply(newIncomeSourceShowLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        for (ApplyBankNewIncomeSourceView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(newIncomeSourceShowLoadingCommand);
    }

    /**
     * apply mirrors onApplyBankNewIncomeSourceLoaded, so any change to that view method's
     * parameters must be made here and in the direct call above together.
     */
    public class NewIncomeSourceSuccessCommand extends ViewCommand<ApplyBankNewIncomeSourceView> {
        public final ResponseApplyBankNewIncomeSource response;

        public NewIncomeSourceSuccessCommand(ResponseApplyBankNewIncomeSource response) {
            // This strategy tracks the command object, not this tag, so two pending success
            // commands are both replayed, in queue order.
            super("onGetApplyBankNewIncomeSourceSuccess", OneExecutionStateStrategy.class);
            this.response = response;
        }

        @Override
        public void apply(ApplyBankNewIncomeSourceView mvpView) {
            mvpView.onApplyBankNewIncomeSourceLoaded(this.response);
        }
    }

    /**
     * Keeps the error report for replay. Both fields are final, so the command replays exactly the
     * values it was built with.
     */
    public class NewIncomeSourceFailedCommand extends ViewCommand<ApplyBankNewIncomeSourceView> {
        public final String message;
        public final ErrorObj error;

        public NewIncomeSourceFailedCommand(String message, ErrorObj error) {
            super("onGetApplyBankNewIncomeSourceFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(ApplyBankNewIncomeSourceView mvpView) {
            mvpView.onApplyBankNewIncomeSourceError(this.message, this.error);
        }
    }

    public class NewIncomeSourceHideLoadingCommand extends ViewCommand<ApplyBankNewIncomeSourceView> {
        public NewIncomeSourceHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankNewIncomeSourceView mvpView) {
            mvpView.hideLoading();
        }
    }

    /**
     * Holding no data, this command only records that showLoading happened, which still fixes its
     * replay order relative to hide.
     */
    public class NewIncomeSourceShowLoadingCommand extends ViewCommand<ApplyBankNewIncomeSourceView> {
        public NewIncomeSourceShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ApplyBankNewIncomeSourceView mvpView) {
            mvpView.showLoading();
        }
    }
}
