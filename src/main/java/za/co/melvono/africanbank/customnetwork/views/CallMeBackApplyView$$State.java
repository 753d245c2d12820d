/*
 * Delivers the outcome of a call-me-back apply request from a presenter to CallMeBackApplyView
 * screens through Moxy's command queue. Errors go through showError, results through
 * showCallMeBackApply, and there are also loading toggles. Each call becomes a command that is
 * queued, applied to any attached views, and then removed. Under the one-execution strategy every
 * command is kept while no view is attached and replayed once to the next view, so an error or
 * result produced during that gap still reaches the screen.
 */
package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.view.callbacks.CallMeBackApplyView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCallMeBackApply;

public class CallMeBackApplyView$$State extends MvpViewState<CallMeBackApplyView> implements CallMeBackApplyView {

    /**
     * The error command is queued first. When a view is attached, the loop shows it at once and
     * afterApply removes it, so it is not shown again on reattach.
     */
    @Override
    public void showError(String message, ErrorObj errorObj) {
        ViewCommand<CallMeBackApplyView> command = new CallMeBackApplyFailedCommand(message, errorObj);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CallMeBackApplyView view : views)
            view.showError(message, errorObj);

        viewCommands.afterApply(command);
    }

    /**
     * Result handling follows the same sequence. A later replay calls showCallMeBackApply with the
     * stored response through CallMeBackApplySuccessCommand.
     */
    @Override
    public void showCallMeBackApply(ResponseCallMeBackApply responseCallMeBackApply) {
        ViewCommand<CallMeBackApplyView> command = new CallMeBackApplySuccessCommand(responseCallMeBackApply);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CallMeBackApplyView view : views)
            view.showCallMeBackApply(responseCallMeBackApply);

        viewCommands.afterApply(command);
    }

    @Override
    public void hideLoading() {
        ViewCommand<CallMeBackApplyView> command = new CallMeBackApplyHideLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CallMeBackApplyView view : views)
            view.hideLoading();

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading() {
        ViewCommand<CallMeBackApplyView> command = new CallMeBackApplyShowLoadingCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (CallMeBackApplyView view : views)
            view.showLoading();

        viewCommands.afterApply(command);
    }

    public class CallMeBackApplyFailedCommand extends ViewCommand<CallMeBackApplyView> {
        public final String message;
        public final ErrorObj errorObj;

        public CallMeBackApplyFailedCommand(String message, ErrorObj errorObj) {
            super("onGetCallMeBackApplyFailed", OneExecutionStateStrategy.class);

            this.message = message;
            this.errorObj = errorObj;
        }

        @Override
        public void apply(CallMeBackApplyView mvpView) {
            mvpView.showError(message, errorObj);
        }
    }

    /**
     * Loading commands store nothing, so a replay only repeats the toggle.
     */
    public class CallMeBackApplyHideLoadingCommand extends ViewCommand<CallMeBackApplyView> {
        public CallMeBackApplyHideLoadingCommand() {
            super("hideLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CallMeBackApplyView mvpView) {
            mvpView.hideLoading();
        }
    }

    public class CallMeBackApplyShowLoadingCommand extends ViewCommand<CallMeBackApplyView> {
        public CallMeBackApplyShowLoadingCommand() {
            super("showLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CallMeBackApplyView mvpView) {
            mvpView.showLoading();
        }
    }

    public class CallMeBackApplySuccessCommand extends ViewCommand<CallMeBackApplyView> {
        /**
         * The field named apply holds the response. It does not clash with the apply method,
         * because Java keeps field and method names in separate namespaces.
         */
        public final ResponseCallMeBackApply apply;

        public CallMeBackApplySuccessCommand(ResponseCallMeBackApply responseCallMeBackApply) {
            super("onGetCallMeBackApplySuccess", OneExecutionStateStrategy.class);

            this.apply = responseCallMeBackApply;
        }

        @Override
        public void apply(CallMeBackApplyView mvpView) {
            // Here apply refers to the field holding the stored response, which is passed on to
            // showCallMeBackApply.
            mvpView.showCallMeBackApply(apply);
        }
    }
}
