/*
 * Mirrors every ManagePolicyTokenView callback through the Moxy view state, so a presenter can
 * call it whether or not a screen is attached. Each override wraps its arguments in a matching
 * command and hands it to the shared viewCommands queue. It then calls the same method on each
 * view in views and lets the queue drop the command. All four commands use
 * OneExecutionStateStrategy, so a call made with no view attached waits in the queue and reaches
 * the next view that attaches once.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.ManagePolicyTokenView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceManagePolicyToken;

public class InsuranceManagePolicyTokenView$$State extends MvpViewState<ManagePolicyTokenView> implements ManagePolicyTokenView {
    @Override
    public void onManagePolicyFailed(String msg, ErrorObj errorObj) {
        // The command is built even when views will be called directly, because the queue decides
        // from it whether the call must be kept for a view that attaches later.
        InsuranceManagePolicyTokenFailedCommand command = new InsuranceManagePolicyTokenFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        // With no view attached, the loop and afterApply are skipped, so the command stays queued.
        // With a view attached, it is delivered at once.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ManagePolicyTokenView view = (ManagePolicyTokenView) iterator.next();
                view.onManagePolicyFailed(msg, errorObj);
            }

            // Runs only after every view has returned. For this strategy it removes the command,
            // so a later attach does not replay the failure.
            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void onManagePolicyTokenLoaded(ResponseInsuranceManagePolicyToken responseManagePolicyToken) {
        InsuranceManagePolicyTokenSuccessCommand command = new InsuranceManagePolicyTokenSuccessCommand(responseManagePolicyToken);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ManagePolicyTokenView view = (ManagePolicyTokenView) iterator.next();
                view.onManagePolicyTokenLoaded(responseManagePolicyToken);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void hideLoading() {
        // Loading commands carry no data. A showLoading followed by hideLoading while detached
        // leaves both queued, and they replay in call order.
        InsuranceManagePolicyTokenHideLoadingCommand command = new InsuranceManagePolicyTokenHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ManagePolicyTokenView view = (ManagePolicyTokenView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoading() {
        InsuranceManagePolicyTokenShowLoadingCommand command = new InsuranceManagePolicyTokenShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                ManagePolicyTokenView view = (ManagePolicyTokenView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    public class InsuranceManagePolicyTokenSuccessCommand extends ViewCommand<ManagePolicyTokenView> {
        public final ResponseInsuranceManagePolicyToken tToken;

        public InsuranceManagePolicyTokenSuccessCommand(ResponseInsuranceManagePolicyToken tToken) {
            // The first argument is only the command's tag and need not match the interface method
            // name; apply alone decides which method runs.
            super("onInsuranceManagePolicyTokenSuccess", OneExecutionStateStrategy.class);
            this.tToken = tToken;
        }

        @Override
        public void apply(ManagePolicyTokenView mvpView) {
            mvpView.onManagePolicyTokenLoaded(this.tToken);
        }
    }

    /**
     * Keeps both failure arguments, so a replay hands a later view exactly what the presenter
     * passed.
     */
    public class InsuranceManagePolicyTokenFailedCommand extends ViewCommand<ManagePolicyTokenView> {
        public final String msg;
        public final ErrorObj errorObj;

        public InsuranceManagePolicyTokenFailedCommand(String msg, ErrorObj errorObj) {
            super("onInsuranceManagePolicyTokenFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(ManagePolicyTokenView mvpView) {
            mvpView.onManagePolicyFailed(this.msg, this.errorObj);
        }
    }

    public class InsuranceManagePolicyTokenShowLoadingCommand extends ViewCommand<ManagePolicyTokenView> {
        public InsuranceManagePolicyTokenShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ManagePolicyTokenView mvpView) {
            mvpView.showLoading();
        }
    }

    public class InsuranceManagePolicyTokenHideLoadingCommand extends ViewCommand<ManagePolicyTokenView> {
        public InsuranceManagePolicyTokenHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ManagePolicyTokenView mvpView) {
            mvpView.hideLoading();
        }
    }
}
