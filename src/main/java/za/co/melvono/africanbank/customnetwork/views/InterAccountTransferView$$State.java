/*
 * Queues and relays InterAccountTransferView calls for Moxy: the transfer result, the failure, and
 * showing or hiding loading. Each override stores its arguments in a command object and passes it
 * through viewCommands.beforeApply. It then forwards the call to each attached view and calls
 * afterApply. OneExecutionStateStrategy on every command means a call made while detached is held
 * and delivered once to the next view to attach. A call made while attached runs immediately and
 * is then discarded.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.Iterator;

import app.view.callbacks.InterAccountTransferView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInterAccountTransfer;

public class InterAccountTransferView$$State extends MvpViewState<InterAccountTransferView> implements InterAccountTransferView {
    @Override
    public void onInterAccountTransferDone(ResponseInterAccountTransfer response, boolean isMpesa, boolean hasCode) {
        // Both flags are captured in the command alongside the response, so a replayed success
        // reaches the view with the same isMpesa and hasCode values as the original call.
        InterAccountTransferSuccessCommand command = new InterAccountTransferSuccessCommand(response, isMpesa, hasCode);
        this.viewCommands.beforeApply(command);
        // hasNotView is true when views is empty. Then only the queued command survives, and
        // afterApply is not reached.
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            // Views are called in the set's iteration order, each with identical arguments. An
            // exception from one view stops the loop before afterApply.
            while (iterator.hasNext()) {
                InterAccountTransferView view = (InterAccountTransferView) iterator.next();
                view.onInterAccountTransferDone(response, isMpesa, hasCode);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void onInterAccountTransferFailed(String msg, ErrorObj errorObj) {
        // Failures follow the same queue-then-deliver path; msg and errorObj are forwarded
        // untouched, including null.
        InterAccountTransferFailedCommand command = new InterAccountTransferFailedCommand(msg, errorObj);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InterAccountTransferView view = (InterAccountTransferView) iterator.next();
                view.onInterAccountTransferFailed(msg, errorObj);
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void hideLoading() {
        InterAccountTransferHideLoadingCommand command = new InterAccountTransferHideLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InterAccountTransferView view = (InterAccountTransferView) iterator.next();
                view.hideLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoading() {
        // Loading toggles are queued like data commands, so a detached show followed by hide
        // replays both, in order, when a view attaches.
        InterAccountTransferShowLoadingCommand command = new InterAccountTransferShowLoadingCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                InterAccountTransferView view = (InterAccountTransferView) iterator.next();
                view.showLoading();
            }

            this.viewCommands.afterApply(command);
        }

    }

    /**
     * apply is the replay entry point: it calls onInterAccountTransferDone with the stored fields,
     * not with the arguments of any later call.
     */
    public class InterAccountTransferSuccessCommand extends ViewCommand<InterAccountTransferView> {
        public final ResponseInterAccountTransfer response;
        public final boolean isMpesa;
        public final boolean hasCode;

        public InterAccountTransferSuccessCommand(ResponseInterAccountTransfer response, boolean isMpesa, boolean hasCode) {
            // The tag string differs from the interface method name; apply, not the tag, chooses
            // the callback.
            super("onInterAccountTransferSuccess", OneExecutionStateStrategy.class);
            this.response = response;
            this.isMpesa = isMpesa;
            this.hasCode = hasCode;
        }

        @Override
        public void apply(InterAccountTransferView mvpView) {
            mvpView.onInterAccountTransferDone(this.response, this.isMpesa, this.hasCode);
        }
    }

    public class InterAccountTransferFailedCommand extends ViewCommand<InterAccountTransferView> {
        public final String msg;
        public final ErrorObj errorObj;

        public InterAccountTransferFailedCommand(String msg, ErrorObj errorObj) {
            super("onInterAccountTransferFailed", OneExecutionStateStrategy.class);
            this.msg = msg;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(InterAccountTransferView mvpView) {
            mvpView.onInterAccountTransferFailed(this.msg, this.errorObj);
        }
    }

    public class InterAccountTransferShowLoadingCommand extends ViewCommand<InterAccountTransferView> {
        public InterAccountTransferShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InterAccountTransferView mvpView) {
            mvpView.showLoading();
        }
    }

    public class InterAccountTransferHideLoadingCommand extends ViewCommand<InterAccountTransferView> {
        public InterAccountTransferHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(InterAccountTransferView mvpView) {
            mvpView.hideLoading();
        }
    }
}
