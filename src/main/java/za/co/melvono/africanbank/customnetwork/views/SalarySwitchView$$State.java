/*
 * Carries the outcome of a salary-switch request, its failure and the loading toggles from a
 * presenter to attached SalarySwitchView instances as Moxy view commands. For every interface
 * method a matching inner command is built and passed to beforeApply. The same method is then
 * called on each attached view, and afterApply removes the command, because each command uses
 * OneExecutionStateStrategy. When no view is attached, the method returns before afterApply, so
 * the command stays queued until a view attaches and receives it.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.SalarySwitchView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSalarySwitch;

public class SalarySwitchView$$State extends MvpViewState<SalarySwitchView> implements SalarySwitchView {
    public SalarySwitchView$$State() {
    }

    @Override
    public void hideLoading() {
        // Creating and queuing the command first lets a hide that is sent while detached reach the
        // view once it attaches.
        SalarySwitchView$$State.SalarySwitchHideLoadingCommand hideLoadingCommand = new SalarySwitchView$$State.SalarySwitchHideLoadingCommand();
        this.viewCommands.beforeApply(hideLoadingCommand);
        // The early return leaves the command in the queue; only delivery through afterApply, or
        // later replay, removes it.
        if (this.hasNotView()) {
            return;
        }
        for (SalarySwitchView view : this.views) {
            view.hideLoading();
        }
        this.viewCommands.afterApply(hideLoadingCommand);
    }

    @Override
    public void onSalarySwitch(ResponseSalarySwitch salarySwitchResponse) {
        // The response reference is captured in the command, and a replay hands the view this same
        // object.
        SalarySwitchView$$State.SalarySwitchSuccessCommand onSalarySwitchCommand = new SalarySwitchView$$State.SalarySwitchSuccessCommand(salarySwitchResponse);
        this.viewCommands.beforeApply(onSalarySwitchCommand);
        if (this.hasNotView()) {
            return;
        }
        // Every attached view receives the response; with none attached, the loop is never
        // reached.
        for (SalarySwitchView view : this.views) {
            view.onSalarySwitch(salarySwitchResponse);
        }
        // Removal happens once, after all attached views are called, so the command is not
        // replayed to them later.
        this.viewCommands.afterApply(onSalarySwitchCommand);
    }

    @Override
    public void showLoading() {
        SalarySwitchView$$State.SalarySwitchShowLoadingCommand showLoadingCommand = new SalarySwitchView$$State.SalarySwitchShowLoadingCommand();
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SalarySwitchView view : this.views) {
            view.showLoading();
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void onSalarySwitchFailed(String message, ErrorObj error) {
        SalarySwitchView$$State.SalarySwitchFailedCommand onSalarySwitchFailedCommand = new SalarySwitchView$$State.SalarySwitchFailedCommand(message, error);
        this.viewCommands.beforeApply(onSalarySwitchFailedCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SalarySwitchView view : this.views) {
            view.onSalarySwitchFailed(message, error);
        }
        this.viewCommands.afterApply(onSalarySwitchFailedCommand);
    }

    public class SalarySwitchSuccessCommand extends ViewCommand<SalarySwitchView> {
        public final ResponseSalarySwitch salarySwitchResponse;

        public SalarySwitchSuccessCommand(ResponseSalarySwitch salarySwitchResponse) {
            // The tag is only descriptive for this strategy; removal goes by command instance
            // after its single delivery.
            super("onSalarySwitchSuccess", OneExecutionStateStrategy.class);
            this.salarySwitchResponse = salarySwitchResponse;
        }

        /**
         * Runs only during replay to a view that attached after the salary-switch call, repeating
         * onSalarySwitch with the stored response.
         */
        @Override
        public void apply(SalarySwitchView mvpView) {
            mvpView.onSalarySwitch(this.salarySwitchResponse);
        }
    }

    public class SalarySwitchFailedCommand extends ViewCommand<SalarySwitchView> {
        public final String message;
        public final ErrorObj error;

        /**
         * The message and error are kept unchanged, so a view that attaches after a failed switch
         * receives the same pair once.
         */
        public SalarySwitchFailedCommand(String message, ErrorObj error) {
            super("onSalarySwitchFailed", OneExecutionStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(SalarySwitchView mvpView) {
            mvpView.onSalarySwitchFailed(this.message, this.error);
        }
    }

    /**
     * A detached show followed by a hide is replayed in that order, and the attached view ends
     * with the indicator hidden.
     */
    public class SalarySwitchShowLoadingCommand extends ViewCommand<SalarySwitchView> {
        public SalarySwitchShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SalarySwitchView mvpView) {
            mvpView.showLoading();
        }
    }

    public class SalarySwitchHideLoadingCommand extends ViewCommand<SalarySwitchView> {
        public SalarySwitchHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SalarySwitchView mvpView) {
            mvpView.hideLoading();
        }
    }
}
